/*
 * Success consumer for the request that removes a continue-watching entry.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Result of removing a continue-watching entry: the list follows the database by itself, so this
 * only releases saveDisposable.
 */
public final class ReelsSuccessHandler implements Consumer<Object> {
    public final ContentViewModel viewModel;

    public ReelsSuccessHandler(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object result) {
        // The result is never read: whatever the removal returns, the only effect is disposing
        // saveDisposable through the view model.
        viewModel.dispose(viewModel.saveDisposable);
    }
}
