/*
 * Appends the int in decimal and then the end char to the caller's builder, which keeps both, and
 * returns the whole text.
 */
package util;

/** String helper of the data classes' toString: appends the last value and the closing char. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
