package t4;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * Library adapter: androidx.sqlite.db.SupportSQLiteStatement under the minified names (v0 =
 * bindNull, w = bindString, U = bindLong, q0 = bindDouble with the value first, C =
 * executeUpdateDelete); the real statement does the work.
 */
public final class f_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void v0(int index) {
        statement.bindNull(index);
    }

    public void w(int index, String value) {
        statement.bindString(index, value);
    }

    public void U(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Unlike SupportSQLiteStatement.bindDouble, q0 takes the value first and the index second,
     * then passes them to bindDouble in its own order.
     */
    public void q0(double value, int index) {
        statement.bindDouble(index, value);
    }

    public int C() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws IOException {
        statement.close();
    }
}
