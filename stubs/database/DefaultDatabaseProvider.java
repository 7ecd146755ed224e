// Stand-in for ExoPlayer 2.16's StandaloneDatabaseProvider: one SQLite file in the app's databases.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DefaultDatabaseProvider extends SQLiteOpenHelper implements n9.d_2 {
    public static final String DATABASE_NAME = "exoplayer_internal.db";

    public DefaultDatabaseProvider(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created by their users.
    }

    /**
     * There is no onDowngrade here, so SQLiteOpenHelper's default throws on a downgrade, while
     * ExoPlayer's provider wipes the database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
