/*
 * Fixed billing results shared as constants, each pairing a response code with its debug message.
 */
package y5;

/** Stand-in for Play Billing's table of fixed results (minified names). */
public final class x_2 {
    /** OK. */
    public static final e_2 g = new e_2(0, "");
    public static final e_2 h = new e_2(-1, "Service connection is disconnected.");
    public static final e_2 i = new e_2(-3, "Timeout communicating with service.");
    public static final e_2 e = new e_2(-2, "Client does not support extra params.");
    public static final e_2 j = new e_2(-2, "Client does not support subscriptions.");
    public static final e_2 k = new e_2(-2, "Client does not support multi-item purchases.");
    public static final e_2 l = new e_2(-2, "Client does not support offer_id_token.");
    public static final e_2 m = new e_2(-2, "Client does not support ProductDetails.");
    public static final e_2 USER_CANCELED = new e_2(1, "User canceled.");
    public static final e_2 DEVELOPER_ERROR = new e_2(5, "Invalid arguments.");
}
