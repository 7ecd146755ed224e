/*
 * Lists four request outcome values, one of which is success.
 */
package app.events2;

public enum RequestOutcome {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
