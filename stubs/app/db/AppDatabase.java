package app.db;

/**
 * Library adapter: androidx.room.RoomDatabase under its renamed name, the same database as
 * p4.t_2, with the invalidation tracker under its full name.
 */
public abstract class AppDatabase extends p4.t_2 {
    public final p4.i invalidationTracker = e;
}
