package f0;

/**
 * Stand-in: Play services' SafeParcelWriter under the name its callers in this package use; the
 * writer itself is support.ParcelWriter.
 */
public class DateConverter extends support.ParcelWriter {
    protected DateConverter() {
    }

    /**
     * The shrinker merged one more static helper into this class: LoginActivity passes the "key"
     * of a password-reset link through it and hands the result on as the account's email. The
     * link carries the address as it is (getQueryParameter has already decoded it), so the key
     * comes back unchanged.
     */
    public static String convert(String key) {
        return key;
    }
}
