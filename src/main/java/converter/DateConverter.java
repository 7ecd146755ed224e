/*
 * Forwards fromTimestamp to app.converter.DateConverter, so both names convert the same way.
 */
package converter;

import java.util.Date;

/** The date converter under a second name (see app.converter.DateConverter). */
public final class DateConverter {
    private DateConverter() {
    }

    public static Date fromTimestamp(Long value) {
        return app.converter.DateConverter.fromTimestamp(value);
    }
}
