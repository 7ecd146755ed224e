package app.viewmodel;

import io.reactivex.functions.Consumer;

/** A failed read of the parental-lock state sends the PIN screen back to entering a new PIN. */
public final class PinStateErrorConsumer implements Consumer<Throwable> {
    public final PinViewModel viewModel;

    public PinStateErrorConsumer(PinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.dispose(viewModel.stateDisposable);
        viewModel.pinState.set("STATE_ENTER_NEW");
    }
}
