/*
 * Forwards toTimestamp to app.converter.DateConverter, the same conversion under another package.
 */
package db;

import java.util.Date;

/** The date converter under a third name (see app.converter.DateConverter). */
public final class DateConverter {
    private DateConverter() {
    }

    public static Long toTimestamp(Date date) {
        return app.converter.DateConverter.toTimestamp(date);
    }
}
