/*
 * Binds a DrmInfoEntity's id, name, iv and key to parameters 1 to 4 of an INSERT OR IGNORE into
 * drminfo, each null field through v0 and the rest through w.
 */
package app.content;

import app.model.DrmInfoEntity;

@SuppressWarnings("deprecation")
public final class DrmInfoInsertAdapter extends p4.d_2 {
    public DrmInfoInsertAdapter(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR IGNORE leaves an existing row untouched when the new one breaks a constraint.
        return "INSERT OR IGNORE INTO `drminfo` (`_id`,`name`,`iv`,`key`) VALUES (?,?,?,?)";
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
    }
}
