package app.content;

import model.WatchEntity;

public final class WatchInsertAdapter extends p4.d_2 {

    public WatchInsertAdapter(p4.t_2 room) {
        super(room);
    }

    @Override
    public final String b() {
        // OR IGNORE: a row that breaks a constraint is skipped instead of failing the statement.
        return "INSERT OR IGNORE INTO `WatchEntity` (`contentid`,`date`,`seasonId`,`episodeId`,`position`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object obj) {
        WatchEntity watchEntity = (WatchEntity) obj;
        // Indexes are 1-based and follow the column order in b().
        supportSQLiteStatement.v0(1);
        supportSQLiteStatement.U(2, 0L);
        supportSQLiteStatement.v0(3);
        supportSQLiteStatement.v0(4);
        supportSQLiteStatement.U(5, 0);
    }
}
