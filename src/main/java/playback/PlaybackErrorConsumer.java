/*
 * Treats every throwable alike, whatever view model or kind it was built with. It prints the stack
 * trace and leaves the view model's state untouched.
 */
package playback;

import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the subscription type or user name a screen's view model watches: the failure
 * is logged and the screen keeps what it shows.
 */
public final class PlaybackErrorConsumer implements Consumer<Throwable> {
    public final ViewModel viewModel;
    public final int kind;

    public PlaybackErrorConsumer(ViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
