/*
 * Prints each delivered throwable's stack trace to standard error and swallows it, so the stream's
 * error reaches a handler instead of surfacing as an unhandled RxJava error.
 */
package app.player;

import io.reactivex.functions.Consumer;

/** Error consumer of a settings stream whose failure leaves the screen as it is: it logs it. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
