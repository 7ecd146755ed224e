/*
 * k passes only its first argument and the callback on to c_2.g. The cause parameter is never
 * read.
 */
package android.support.v4.media;

import app.repository.ResultCallbackHolder;

/**
 * Shrinker-merged helper: hands a request's error to its callback. The error listeners pass the
 * same error as both first arguments.
 */
public final class b_2 {
    public static void k(Throwable error, Throwable cause, ResultCallbackHolder.ResultCallback callback) {
        c_2.g(error, callback);
    }
}
