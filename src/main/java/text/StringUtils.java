/*
 * Static text helpers: concat joins through Java string concatenation, and isBlank returns false
 * at the first non-whitespace character.
 */
package text;

/**
 * String helpers of the bindings (the outlined string concatenation and blank test).
 */
public class StringUtils {

    /** first + second, where null reads "null". */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** True for null, empty and all-whitespace text. */
    public static boolean isBlank(String text) {
        // Null and empty text never enter the loop, so both fall through to true.
        if (text != null) {
            for (int index = 0; index < text.length(); index++) {
                if (!Character.isWhitespace(text.charAt(index))) {
                    return false;
                }
            }
        }
        return true;
    }
}
