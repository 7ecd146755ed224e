/*
 * Passes each statement to the db object's v method in argument order; an empty varargs makes no
 * calls.
 */
package util;

/** Runs a batch of schema statements in order; the shrinker outlined it from the generated database. */
public final class StringUtils {
    private StringUtils() {
    }

    public static void executeStatements(u4.a_2 db, String... statements) {
        for (String statement : statements) {
            db.v(statement);
        }
    }
}
