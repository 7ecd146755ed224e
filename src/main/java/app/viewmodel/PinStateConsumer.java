/*
 * Success half of the parental-lock state watch; PinStateErrorConsumer also subscribes a new one
 * after a failure.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Takes each stored parental-lock state into the PIN screen, so the pad follows the store; a
 * screen the launch has put in STATE_VERIFY stays in it.
 */
public final class PinStateConsumer implements Consumer<String> {
    public final PinViewModel viewModel;

    public PinStateConsumer(PinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String state) {
        // The constant comes first in equals, so a null current state raises nothing and lets the
        // stored state in.
        if (!"STATE_VERIFY".equals(viewModel.pinState.get())) {
            viewModel.pinState.set(state);
        }
    }
}
