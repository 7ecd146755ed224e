/*
 * Binds a ContentEntity's id into a delete of the content_table row whose `_id` matches it.
 */
package app.content;

import com.bellarix.video.database.BellarixRoomDatabase;

import app.model.ContentEntity;

public final class ContentDeleteAdapter extends p4.d_2 {
    public ContentDeleteAdapter(BellarixRoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object entity) {
        // The id fills placeholder 1, the only `?` in the SQL from b(); a null id takes the v0
        // branch instead of w.
        String id = ((ContentEntity) entity).id;
        if (id == null) {
            supportSQLiteStatement.v0(1);
        } else {
            supportSQLiteStatement.w(1, id);
        }
    }

    @Override
    public final String b() {
        return "DELETE FROM `content_table` WHERE `_id` = ?";
    }
}
