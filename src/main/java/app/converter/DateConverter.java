/*
 * Static, null-preserving conversions between Date and Long milliseconds in both directions; a
 * null on either side always stays null.
 */
package app.converter;

import java.util.Date;

/** Room type converter: a date is stored as its epoch milliseconds. */
public final class DateConverter {
    private DateConverter() {
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
