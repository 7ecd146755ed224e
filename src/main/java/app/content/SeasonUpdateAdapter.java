/*
 * Supplies the UPDATE OR ABORT statement for seasons and binds a CategoryItem to its five
 * placeholders. The id fills both the first SET placeholder and the fifth, which is the WHERE _id,
 * so the row keeps its _id and takes its other three columns from the object.
 */
package app.content;

import app.model.CategoryItem;

public final class SeasonUpdateAdapter extends p4.d_2{
    public SeasonUpdateAdapter(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `seasons` SET `_id` = ?,`name` = ?,`contentid` = ?,`localizationKey` = ? WHERE `_id` = ?";
    }

    /**
     * Positions 1 to 4 follow the SET list in b(), and position 5 is the WHERE key; OR ABORT makes
     * a constraint violation fail this statement and undo its changes.
     */
    @Override
    public final void d(t4.f_2 statement, Object entity) {
        final CategoryItem episodesEntity = (CategoryItem) entity;
        if (episodesEntity.id == null) {
            statement.v0(1);
        } else {
            statement.w(1, episodesEntity.id);
        }
        if (episodesEntity.name == null) {
            statement.v0(2);
        } else {
            statement.w(2, episodesEntity.name);
        }
        if (episodesEntity.contentId == null) {
            statement.v0(3);
        } else {
            statement.w(3, episodesEntity.contentId);
        }
        if (episodesEntity.localizationKey == null) {
            statement.v0(4);
        } else {
            statement.w(4, episodesEntity.localizationKey);
        }
        if (episodesEntity.id == null) {
            statement.v0(5);
        } else {
            statement.w(5, episodesEntity.id);
        }
    }
}
