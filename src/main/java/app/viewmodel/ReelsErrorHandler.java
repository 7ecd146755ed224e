package app.viewmodel;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * Any reels load error only disposes saveDisposable. Nothing is shown to the user.
 */
public final class ReelsErrorHandler implements Consumer<Throwable> {
    public final ContentViewModel viewModel;

    public ReelsErrorHandler(final ContentViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        this.viewModel.dispose(this.viewModel.saveDisposable);
    }
}
