package app.content;

import app.model.DrmInfoEntity;

/**
 * Four placeholders in column order: _id, name, iv, key.
 */
@SuppressWarnings("deprecation")
public final class DrmInfoInsertAdapter extends p4.d_2 {
    public DrmInfoInsertAdapter(p4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `drminfo` (`_id`,`name`,`iv`,`key`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(t4.f_2 statement, Object value) {
        DrmInfoEntity entity = (DrmInfoEntity) value;
        
        {
            statement.v0(1);
        }

        {
            statement.v0(2);
        }

        {
            statement.v0(3);
        }

        {
            statement.v0(4);
        }
    }
}
