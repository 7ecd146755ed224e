/*
 * Supplies the DELETE statement for seasons keyed by _id and binds each CategoryItem's id to its
 * single placeholder, taking the v0 path when the id is null.
 */
package app.content;

import app.model.CategoryItem;

public final class SeasonDeleteAdapter extends p4.d_2 {
    public SeasonDeleteAdapter(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `seasons` WHERE `_id` = ?";
    }

    @Override
    public final void d(t4.f_2 statement, Object entity) {
        final CategoryItem categoryItem = (CategoryItem) entity;
        if (categoryItem.id== null) {
            statement.v0(1);
        } else {
            statement.w(1, categoryItem.id);
        }
    }
}
