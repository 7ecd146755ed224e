/*
 * Supplies the UPDATE OR ABORT statement for category_table and binds a SessionRecord to it. The
 * row is matched by its _id.
 */
package app.content;

import app.model.SessionRecord;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class CategoryUpdateAdapter extends d_2 {
    public CategoryUpdateAdapter(t_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        // Under OR ABORT, an update that would violate a constraint fails with an error and its
        // changes are undone.
        return "UPDATE OR ABORT `category_table` SET `_id` = ?,`code` = ?,`title` = ?,`localisationKey` = ?,`description` = ?,`rank` = ? WHERE `_id` = ?";
    }

    @Override
    public final void d(f_2 sqlStatement, Object o) {
        // Positions 1 to 6 bind the same fields in the same order as CategoryInsertAdapter, so the
        // two must change together.
        SessionRecord sessionRecord2 = (SessionRecord) o;
        if (sessionRecord2.sessionId == null) {
            sqlStatement.v0(1);
        } else {
            sqlStatement.w(1, sessionRecord2.sessionId);
        }
        sqlStatement.U(2, (long) sessionRecord2.version);
        if (sessionRecord2.token == null) {
            sqlStatement.v0(3);
        } else {
            sqlStatement.w(3, sessionRecord2.token);
        }
        if (sessionRecord2.userName == null) {
            sqlStatement.v0(4);
        } else {
            sqlStatement.w(4, sessionRecord2.userName);
        }
        if (sessionRecord2.deviceName == null) {
            sqlStatement.v0(5);
        } else {
            sqlStatement.w(5, sessionRecord2.deviceName);
        }
        sqlStatement.U(6, (long) sessionRecord2.flags);
        // the WHERE clause key
        if (sessionRecord2.sessionId == null) {
            // Position 7 reuses sessionId, so _id is set to its own value. A record whose id
            // matches no row changes nothing and raises no error.
            sqlStatement.v0(7);
        } else {
            sqlStatement.w(7, sessionRecord2.sessionId);
        }
    }
}
