package app.db;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Library adapter: Room's entity adapters under their renamed names (see p4.d_2). */
public abstract class EntityStatementAdapter extends p4.d_2 {
    public EntityStatementAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    /**
     * Room's adapters type the entity; here it is a plain Object to cast.
     */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    @Override
    public final String b() {
        return createQuery();
    }

    @Override
    public final void d(t4.f_2 statement, Object entity) {
        bind(statement, entity);
    }

    public final long insertAndReturnId(Object entity) {
        return g(entity);
    }

    public final int handle(Object entity) {
        return e(entity);
    }

    public final int handleMultiple(Iterable<?> entities) {
        return f(entities);
    }
}
