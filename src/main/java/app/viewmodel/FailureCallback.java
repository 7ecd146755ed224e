/*
 * Throwables go to one of four view models, but the kind numbering differs from ErrorCallback: 0
 * EpisodeViewModel, 1 CouponFormViewModel, 2 DetailViewModel, and any other value PlayerViewModel.
 * So a kind number taken from ErrorCallback reaches a different model here. Each branch prints the
 * stack trace, then clears a busy flag, writes a fallback value, or releases a Disposable.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

public final class FailureCallback implements Consumer {
    public final int kind;
    public final ViewModel viewModel;

    public FailureCallback(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                CouponFormViewModel couponFormViewModel = (CouponFormViewModel) this.viewModel;
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // isSubmitting gets false before fetchTask is released.
                couponFormViewModel.isSubmitting.e(false);
                couponFormViewModel.dispose( couponFormViewModel.fetchTask);
                return;
            } else if (i != 2) {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel;
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                // postValue can be called from any thread.
                playerViewModel.isBusy.postValue(false);
                return;
            } else {
                DetailViewModel detailViewModel = (DetailViewModel) this.viewModel;
                Throwable th3 = (Throwable) obj;
                // Here the dispose comes before the stack trace, and expiryDate gets the literal
                // "Free" instead of a formatted date like the one ActionCallback kind 3 writes.
                detailViewModel.dispose( detailViewModel.requestDisposable);
                th3.printStackTrace();
                 detailViewModel.expiryDate.e("Free");
                return;
            }
        } else {
            EpisodeViewModel episodeViewModel = (EpisodeViewModel) this.viewModel;
            Throwable th4 = (Throwable) obj;
            th4.printStackTrace();
            // Kind 0 only releases progressDisposable; no other state on the model changes.
            episodeViewModel.dispose( episodeViewModel.progressDisposable);
        }
    }
}
