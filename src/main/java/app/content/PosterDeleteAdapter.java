/*
 * Deletes one poster_table row per ProductItem by binding that item's id to the single placeholder
 * of the SQL that b() returns.
 */
package app.content;

import p4.d_2;
import p4.t_2;
import t4.f_2;

import app.model.ProductItem;

/**
 * Entity deletion adapter for posters.
 */
public final class PosterDeleteAdapter extends d_2 {
  /**
   * Creates the adapter for the given database.
   */
  public PosterDeleteAdapter(final t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM `poster_table` WHERE `_id` = ?";
  }

  @Override
  public final void d(final f_2 statement, final Object o) {
    final ProductItem value = (ProductItem) o;
    // A null id is bound through v0, and since _id = NULL is never true in SQL, that item deletes
    // no row.
    if (value.id == null) {
      statement.v0(1);
    } else {
      statement.w(1, value.id);
    }
  }
}
