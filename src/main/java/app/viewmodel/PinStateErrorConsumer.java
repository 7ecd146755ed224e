/*
 * Recovers from a failed state read by resetting to STATE_ENTER_NEW, storing that state and
 * watching again.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * A failed read of the parental-lock state (none is stored for a new user) sends the PIN screen
 * back to entering a new PIN; that state is stored and the watch goes on from it.
 */
public final class PinStateErrorConsumer implements Consumer<Throwable> {
    public final PinViewModel viewModel;

    public PinStateErrorConsumer(PinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // The old handle is disposed before stateDisposable is replaced, so only one watch is
        // running.
        viewModel.dispose(viewModel.stateDisposable);
        // Shown at once, before the store write finishes, so the pad changes without waiting for
        // it.
        viewModel.pinState.set("STATE_ENTER_NEW");
        // Writes the state, then watches again. The new watch sends its errors only to
        // StreamErrorLogger, so a second failure does not come back here.
        viewModel.stateDisposable = viewModel.pinRepository.setPinState("STATE_ENTER_NEW")
                .flatMapPublisher(stored -> viewModel.pinRepository.observePinState())
                .subscribe(new PinStateConsumer(viewModel), new StreamErrorLogger());
    }
}
