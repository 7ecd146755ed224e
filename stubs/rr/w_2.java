package rr;

/** Stand-in for kotlinx-coroutines' UndeliveredElementException (minified name). */
public class w_2 extends RuntimeException {
    public w_2(String message, Throwable cause) {
        super(message, cause);
    }
}
