/*
 * Unchecked exception whose message-only constructor may submit the message for error reporting,
 * while the other constructors only build the exception. toString returns the bare message, or an
 * empty string when there is none.
 */
package app.progress;

import java.util.Random;

import app.progress.d0_2;

public class SdkException extends RuntimeException {
    public static final long serialVersionUID = 1L;

    public SdkException() {
    }

    public SdkException(String str) {
        super(str);
        Random random = new Random();
        // Reports about half of the messages when the SDK is ready
        if (str != null && d0_2.i() && random.nextInt(100) > 50) {
            c8.r_2 manager = c8.r_2.a;
            c8.r_2.b_2 feature = c8.r_2.b_2.ErrorReport;
            // Passes the message to CallbackAdapter.f, which parses and forwards it only when the
            // ErrorReport feature is enabled.
            c8.r_2.a(new CallbackAdapter(str, 0), feature);
        }
    }

    public SdkException(String str, Exception exc) {
        super(str, exc);
    }

    public SdkException(Throwable th) {
        super(th);
    }

    @Override
    public String toString() {
        // Omits the class name that the default toString would prefix to the message.
        String message = getMessage();
        return message == null ? "" : message;
    }
}
