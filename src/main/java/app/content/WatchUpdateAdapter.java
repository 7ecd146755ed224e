/*
 * Binds a WatchEntity into an UPDATE OR ABORT that rewrites all five columns of the rows whose
 * contentid equals the entity's contentId.
 */
package app.content;

import model.WatchEntity;

public final class WatchUpdateAdapter extends p4.d_2 {

    public WatchUpdateAdapter(p4.t_2 room) {
        super(room);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `WatchEntity` SET `contentid` = ?,`date` = ?,`seasonId` = ?,`episodeId` = ?,`position` = ? WHERE `contentid` = ?";
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object obj) {
        WatchEntity watchEntity = (WatchEntity) obj;
        if (watchEntity.contentId == null) {
            supportSQLiteStatement.v0(1);
        } else {
            supportSQLiteStatement.w(1, watchEntity.contentId);
        }
        supportSQLiteStatement.U(2, watchEntity.date);
        if (watchEntity.seasonId == null) {
            supportSQLiteStatement.v0(3);
        } else {
            supportSQLiteStatement.w(3, watchEntity.seasonId);
        }
        if (watchEntity.episodeId == null) {
            supportSQLiteStatement.v0(4);
        } else {
            supportSQLiteStatement.w(4, watchEntity.episodeId);
        }
        supportSQLiteStatement.U(5, (long) watchEntity.position);
        // Index 6 repeats contentId for the WHERE clause, so rows are matched by content id alone:
        // with contentId "c1" the update rewrites every row whose contentid is c1 and leaves that
        // key unchanged.
        if (watchEntity.contentId == null) {
            supportSQLiteStatement.v0(6);
        } else {
            supportSQLiteStatement.w(6, watchEntity.contentId);
        }
    }
}
