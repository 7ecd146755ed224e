package s4;

/**
 * Stand-in for androidx.security.crypto's MasterKeys (a = getOrCreate, field a = the AES256-GCM
 * key spec): there is no Android Keystore under Robolectric, so no key is made; it names the key
 * the stand-in s4.a_2 is handed.
 */
public final class b_2 {
    /**
     * A String here; MasterKeys gives a KeyGenParameterSpec.
     */
    public static final String a = "AES256_GCM_SPEC";

    private b_2() {
    }

    public static String a(String keySpec) {
        return "_androidx_security_master_key_";
    }
}
