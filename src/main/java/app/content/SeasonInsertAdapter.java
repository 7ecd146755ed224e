/*
 * Supplies the INSERT OR IGNORE statement for seasons and binds a CategoryItem's four fields to
 * its placeholders in column order: id, name, contentId, localizationKey.
 */
package app.content;

import app.model.CategoryItem;

public final class SeasonInsertAdapter extends p4.d_2 {
    public SeasonInsertAdapter(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `seasons` (`_id`,`name`,`contentid`,`localizationKey`) VALUES (?,?,?,?)";
    }

    /**
     * Placeholder numbers must follow the column list in b(); a reordered column list with
     * unchanged numbers would store fields in the wrong columns. Each null field takes the v0 path
     * instead of w.
     */
    @Override
    public final void d(t4.f_2 statement, Object entity) {
        final CategoryItem categoryItem = (CategoryItem) entity;
        if (categoryItem.id == null) {
            statement.v0(1);
        } else {
            statement.w(1, categoryItem.id);
        }
        if (categoryItem.name == null) {
            statement.v0(2);
        } else {
            statement.w(2, categoryItem.name);
        }
        if (categoryItem.contentId == null) {
            statement.v0(3);
        } else {
            statement.w(3, categoryItem.contentId);
        }
        if (categoryItem.localizationKey== null) {
            statement.v0(4);
        } else {
            statement.w(4, categoryItem.localizationKey);
        }
    }
}
