/*
 * A stateless logging consumer for stream errors.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/** Error consumer for a settings stream whose failure changes nothing on screen: it logs it. */
public final class StreamErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        // Holds no state, so callers such as PinStateErrorConsumer and UserIdConsumer create a new
        // one for each subscription.
        throwable.printStackTrace();
    }
}
