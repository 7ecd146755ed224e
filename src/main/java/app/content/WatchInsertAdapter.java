/*
 * Binds a WatchEntity's five fields into an INSERT OR IGNORE on WatchEntity, so a conflicting
 * insert leaves the existing row as it was.
 */
package app.content;

import model.WatchEntity;

public final class WatchInsertAdapter extends p4.d_2 {

    public WatchInsertAdapter(p4.t_2 room) {
        super(room);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `WatchEntity` (`contentid`,`date`,`seasonId`,`episodeId`,`position`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object obj) {
        // Indexes follow b()'s column order: contentid, date, seasonId, episodeId, position.
        // String ids take v0 when null, while date and position have no null branch.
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
    }
}
