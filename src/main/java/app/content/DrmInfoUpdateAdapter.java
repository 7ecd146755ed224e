/*
 * Rewrites one drminfo row from a DrmInfoEntity, matching it by _id and overwriting all four
 * columns.
 */
package app.content;

import app.model.DrmInfoEntity;

@SuppressWarnings("deprecation")
public final class DrmInfoUpdateAdapter extends p4.d_2 {
    public DrmInfoUpdateAdapter(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR ABORT makes SQLite back out this statement's changes when a constraint is broken.
        String sql = "UPDATE OR ABORT `drminfo` SET `_id` = ?,`name` = ?,`iv` = ?,`key` = ? WHERE `_id` = ?";
        return sql;
    }

    @Override
    public final void d(t4.f_2 statement, Object value) {
        DrmInfoEntity entity = (DrmInfoEntity) value;
        
        if (entity.id == null) {
            statement.v0(1);
        } else {
            statement.w(1, entity.id);
        }
        
        if (entity.name == null) {
            statement.v0(2);
        } else {
            statement.w(2, entity.name);
        }
        
        if (entity.iv == null) {
            statement.v0(3);
        } else {
            statement.w(3, entity.iv);
        }
        
        if (entity.key == null) {
            statement.v0(4);
        } else {
            statement.w(4, entity.key);
        }
        
        // Parameter 5 fills WHERE _id = ? with the same id bound at parameter 1, so the row keeps
        // its _id and only name, iv and key can take new values.
        if (entity.id == null) {
            statement.v0(5);
        } else {
            statement.w(5, entity.id);
        }
    }
}
