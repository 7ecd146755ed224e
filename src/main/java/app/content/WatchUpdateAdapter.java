package app.content;

import model.WatchEntity;

public final class WatchUpdateAdapter extends p4.d_2 {

    public WatchUpdateAdapter(p4.t_2 room) {
        super(room);
    }

    @Override
    public final String b() {
        // OR ABORT: a constraint violation fails the statement. The sixth placeholder is the WHERE
        // key.
        return "UPDATE OR ABORT `WatchEntity` SET `contentid` = ?,`date` = ?,`seasonId` = ?,`episodeId` = ?,`position` = ? WHERE `contentid` = ?";
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object obj) {
        WatchEntity watchEntity = (WatchEntity) obj;
        supportSQLiteStatement.v0(1);
        supportSQLiteStatement.U(2, 0L);
        supportSQLiteStatement.v0(3);
        supportSQLiteStatement.v0(4);
        supportSQLiteStatement.U(5, 0);
        // Sixth placeholder: the `contentid` compared in the WHERE clause.
        supportSQLiteStatement.v0(6);
    }
}
