/*
 * Supplies the INSERT OR IGNORE statement for category_table and binds a SessionRecord's six
 * fields to its placeholders in column order.
 */
package app.content;

import app.model.SessionRecord;
import p4.d_2;
import p4.t_2;
import t4.f_2;

public final class CategoryInsertAdapter extends d_2 {
    public CategoryInsertAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Under OR IGNORE, a row that would violate a table constraint is skipped with no error.
        return "INSERT OR IGNORE INTO `category_table` (`_id`,`code`,`title`,`localisationKey`,`description`,`rank`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 sqlStatement, Object o) {
        // Positions 1 to 6 follow the column list: sessionId goes to _id, version to code, token
        // to title, userName to localisationKey, deviceName to description and flags to rank. The
        // int fields are widened to long.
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
    }
}
