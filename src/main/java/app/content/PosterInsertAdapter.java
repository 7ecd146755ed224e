/*
 * Supplies the insert SQL for poster_table and binds one ProductItem's eleven fields to its
 * placeholders, in the same order as the column list.
 */
package app.content;

import androidx.appcompat.widget.l_2;

import p4.d_2;
import p4.t_2;
import t4.f_2;

import app.model.ProductItem;

public final class PosterInsertAdapter extends d_2 {
  public PosterInsertAdapter(final t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // With INSERT OR IGNORE, SQLite skips without an error any row that would break a constraint,
    // such as a duplicate key, and leaves the existing row unchanged.
    return "INSERT OR IGNORE INTO `poster_table` (`_id`,`name`,`tag`,`ageRating`,`numStars`,`type`,`source`,`numClicks`,`awsResourceId`,`link`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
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
    // tag is bound as the text l_2.A0 returns for it, or through v0 when that text is null.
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
    // numStars and numClicks are bound through U with no null branch.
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
  }
}
