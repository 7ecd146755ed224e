// Stand-in for ExoPlayer 2.16's DatabaseProvider: the SQLite database the download index lives in.
package database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
