package app.viewmodel;

import io.reactivex.functions.Consumer;

/** Takes the stored parental-lock state into the PIN screen, once: the watch is released first. */
public final class PinStateConsumer implements Consumer<String> {
    public final PinViewModel viewModel;

    public PinStateConsumer(PinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String state) {
        viewModel.dispose(viewModel.stateDisposable);
        viewModel.pinState.set(state);
    }
}
