/*
 * Supplies a full-row UPDATE for continue_watch_details_table and fills its ten placeholders from
 * a CachedPackage. Slots 1 to 9 follow the SET list in the SQL, and slot 10 is the WHERE key.
 * String fields use v0 instead of w when null.
 */
package app.content;

import app.model.CachedPackage;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class ContinueWatchUpdateAdapter extends d_2 {
    @Override
    public final void d(f_2 statement, Object entity) {
        CachedPackage pkg = (CachedPackage) entity;
        if (pkg.episodeId == null) {
            statement.v0(1);
        } else {
            statement.w(1, pkg.episodeId);
        }
        if (pkg.contentName == null) {
            statement.v0(2);
        } else {
            statement.w(2, pkg.contentName);
        }
        if (pkg.episodeName == null) {
            statement.v0(3);
        } else {
            statement.w(3, pkg.episodeName);
        }
        if (pkg.contentId == null) {
            statement.v0(4);
        } else {
            statement.w(4, pkg.contentId);
        }
        statement.U(5, (long) pkg.timeWatched);
        statement.U(6, (long) pkg.totalTime);
        if (pkg.thumbnail == null) {
            statement.v0(7);
        } else {
            statement.w(7, pkg.thumbnail);
        }
        if (pkg.awsStaticResourcePath == null) {
            statement.v0(8);
        } else {
            statement.w(8, pkg.awsStaticResourcePath);
        }
        if (pkg.lastUpdated == null) {
            statement.v0(9);
        } else {
            statement.w(9, pkg.lastUpdated);
        }
        // Slot 10 is filled from the same episodeId as slot 1, so a row is matched by the id it
        // already has and that id is written back unchanged; this adapter cannot move a row to a
        // new episodeId.
        if (pkg.episodeId == null) {
            statement.v0(10);
        } else {
            statement.w(10, pkg.episodeId);
        }
    }

    public ContinueWatchUpdateAdapter(t_2 database) {
        super(database);
    }

    /**
     * UPDATE OR ABORT stops the statement on a constraint violation and undoes that statement's
     * changes.
     */
    @Override
    public final String b() {
        return "UPDATE OR ABORT `continue_watch_details_table` SET `episodeId` = ?,`contentName` = ?,`episodeName` = ?,`contentId` = ?,`timeWatched` = ?,`totalTime` = ?,`thumbnail` = ?,`awsStaticResourcePath` = ?,`lastUpdated` = ? WHERE `episodeId` = ?";
    }
}
