/*
 * Supplies the update SQL for poster_table and binds one ProductItem to it, with the eleven SET
 * values first and the WHERE key last.
 */
package app.content;

import androidx.appcompat.widget.l_2;

import p4.d_2;
import p4.t_2;
import t4.f_2;

import app.model.ProductItem;

public final class PosterUpdateAdapter extends d_2 {
  public PosterUpdateAdapter(final t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // With UPDATE OR ABORT, a constraint violation stops the statement and undoes that statement's
    // changes.
    return "UPDATE OR ABORT `poster_table` SET `_id` = ?,`name` = ?,`tag` = ?,`ageRating` = ?,`numStars` = ?,`type` = ?,`source` = ?,`numClicks` = ?,`awsResourceId` = ?,`link` = ?,`url` = ? WHERE `_id` = ?";
  }

  @Override
  public final void d(final f_2 statement, final Object o) {
    final ProductItem item = (ProductItem) o;
    if (item.id == null) {
      statement.v0(1);
    } else {
      statement.w(1, item.id);
    }
    if (item.name == null) {
      statement.v0(2);
    } else {
      statement.w(2, item.name);
    }
    // tag goes through l_2.A0 just as in PosterInsertAdapter, so both writers store the same text
    // form.
    final String json= l_2.A0(item.tag);
    if (json == null) {
      statement.v0(3);
    } else {
      statement.w(3, json);
    }
    if (item.ageRating == null) {
      statement.v0(4);
    } else {
      statement.w(4, item.ageRating);
    }
    statement.U(5, item.numStars);
    if (item.type == null) {
      statement.v0(6);
    } else {
      statement.w(6, item.type);
    }
    if (item.source == null) {
      statement.v0(7);
    } else {
      statement.w(7, item.source);
    }
    statement.U(8, item.numClicks);
    if (item.awsResourceId == null) {
      statement.v0(9);
    } else {
      statement.w(9, item.awsResourceId);
    }
    if (item.link == null) {
      statement.v0(10);
    } else {
      statement.w(10, item.link);
    }
    if (item.url == null) {
      statement.v0(11);
    } else {
      statement.w(11, item.url);
    }
    // Placeholder 12 is the WHERE key and gets the same id as placeholder 1, so _id is rewritten
    // to its own value; a null id binds NULL and, since _id = NULL is never true, updates no row.
    if (item.id == null) {
      statement.v0(12);
    } else {
      statement.w(12, item.id);
    }
  }
}
