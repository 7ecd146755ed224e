package common;

/**
 * Stand-in: Play services' SafeParcelWriter under the name its callers in this package use; the
 * writer itself is support.ParcelWriter.
 */
public class DateConverter extends support.ParcelWriter {
    protected DateConverter() {
    }
}
