/*
 * A single callback that receives the exception of a failure.
 */
package config;

/** Hears of a failure. */
public interface ErrorListener {
    void onError(Exception exception);
}
