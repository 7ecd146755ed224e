package q4;

import androidx.room.migration.Migration;

/** Library adapter: androidx.room.migration.Migration under its minified name. */
public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
