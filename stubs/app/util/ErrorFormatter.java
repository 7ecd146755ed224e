package app.util;

/** Stand-in for the Facebook SDK's exception text helper: the exception's class and message. */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(Throwable throwable) {
        return throwable.getClass().getName() + ": " + throwable.getMessage();
    }
}
