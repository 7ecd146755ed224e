package q4;

import androidx.room.migration.AutoMigrationSpec;

/** Library adapter: androidx.room.migration.AutoMigrationSpec under its minified name. */
public interface a_2 extends AutoMigrationSpec {
}
