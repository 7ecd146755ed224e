/*
 * Supplies a DELETE keyed on episodeId and fills its one placeholder from a CachedPackage, using
 * v0 instead of w when the id is null; ContinueWatchDaoImpl.deleteItems passes it whole lists.
 */
package app.content;

import app.model.CachedPackage;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class ContinueWatchDeleteAdapter extends d_2 {
    @Override
    public final void d(f_2 statement, Object entity) {
        CachedPackage pkg = (CachedPackage) entity;
        if (pkg.episodeId == null) {
            statement.v0(1);
        } else {
            statement.w(1, pkg.episodeId);
        }
    }

    public ContinueWatchDeleteAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `continue_watch_details_table` WHERE `episodeId` = ?";
    }
}
