/*
 * Holds one int constant, defaultValue, fixed at zero by the static initializer.
 */
package app.events2;

public final class Constants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new Constants();
    }
}
