package app.database.callback;

import androidx.room.RoomDatabase;

/** A callback AppUtils adds to the database builder; it overrides none of Room's hooks. */
public class RoomCallbackTwo extends RoomDatabase.Callback {
}
