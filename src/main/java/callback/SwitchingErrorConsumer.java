/*
 * An error consumer that holds a view model and an int kind and only logs.
 */
package callback;

import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the stored user values a screen's view model watches (see
 * handler.SwitchingConsumer): the failure is logged and the screen keeps its values.
 */
public final class SwitchingErrorConsumer implements Consumer<Throwable> {
    public final ViewModel viewModel;
    public final int kind;

    public SwitchingErrorConsumer(ViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // printStackTrace writes to standard error; the view model is not touched, so the values
        // it shows stay as they were last set.
        throwable.printStackTrace();
    }
}
