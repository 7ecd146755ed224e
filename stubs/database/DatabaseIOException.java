// Stand-in for ExoPlayer 2.16's DatabaseIOException: a database failure as an IOException.
package database;

import android.database.SQLException;

import java.io.IOException;

public class DatabaseIOException extends IOException {
    public DatabaseIOException(SQLException cause) {
        super(cause);
    }
}
