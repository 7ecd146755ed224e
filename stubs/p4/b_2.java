package p4;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Library adapter: androidx.room.DatabaseConfiguration as the generated code reads it (b = context,
 * c = name), with the database it is for.
 */
public final class b_2 {
    public final Context b;
    public final String c;
    public final DatabaseConfiguration configuration;
    public final t_2 database;

    public b_2(t_2 database, DatabaseConfiguration configuration) {
        this.database = database;
        this.configuration = configuration;
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
