package r4;

import androidx.room.util.FtsTableInfo;

import java.util.Set;

/**
 * Library adapter: androidx.room.util.FtsTableInfo as the app's one FTS table uses it; the
 * shrinker folded that table's name, ContentsFts, into the read (b). Compares the columns.
 */
public final class d_2 {
    private static final String TABLE = "ContentsFts";

    public final Set<String> columns;

    public d_2(Set<String> columns) {
        this.columns = columns;
    }

    public static d_2 b(u4.a_2 db) {
        return new d_2(FtsTableInfo.read(db.a, TABLE).columns);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the columns alone; Room's FtsTableInfo also compares the table name and create
        // statement.
        return other instanceof d_2 && columns.equals(((d_2) other).columns);
    }

    @Override
    public int hashCode() {
        return columns.hashCode();
    }

    @Override
    public String toString() {
        return "FtsTableInfo{name='" + TABLE + "', columns=" + columns + "}";
    }
}
