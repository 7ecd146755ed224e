/*
 * Supplies the DELETE statement for reels_table and binds the entity's id as the only key. Every
 * other field is ignored, so two entities with the same id delete the same row.
 */
package app.content;

import app.model.ReelsEntity;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class ReelDeleteAdapter extends d_2 {
    public ReelDeleteAdapter(t_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM `reels_table` WHERE `_id` = ?";
    }

    
    @Override
    public final void d(f_2 sqlStatement, Object o) {
        ReelsEntity reelsEntity = (ReelsEntity) o;
        if (reelsEntity.id == null) {
            sqlStatement.v0(1);
        } else {
            sqlStatement.w(1, reelsEntity.id);
        }
    }
}
