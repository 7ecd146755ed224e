/*
 * Errors are dispatched with the same kind-to-view-model mapping as ActionCallback: 0
 * BillingViewModel, 1 EpisodeViewModel, 2 CouponFormViewModel, 3 DetailViewModel, and any other
 * value PlayerViewModel. obj is cast to Throwable. Every branch except kind 3 prints the stack
 * trace, then either resets a flag on the model or releases one of its Disposables.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

public final class ErrorCallback implements Consumer {
    public final int kind;
    public final ViewModel viewModel;

    public ErrorCallback(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) this.viewModel;
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // A failed check counts as not paid, as on the "free" path in ActionCallback,
                // except that paidLive receives nothing here.
                episodeViewModel.m_isPaid.e(false);
                episodeViewModel.dispose( episodeViewModel.checkDisposable);
                return;
            } else if (i == 2) {
                CouponFormViewModel couponFormViewModel = (CouponFormViewModel) this.viewModel;
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                // Unlike ActionCallback kind 2, nothing is stored and no token lookup starts; only
                // submitTask is released.
                couponFormViewModel.dispose( couponFormViewModel.submitTask);
                return;
            } else if (i != 3) {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel;
                Throwable th3 = (Throwable) obj;
                th3.printStackTrace();
                // Observers see an error the same way as a false connection value.
                playerViewModel.isConnected.postValue(false);
                return;
            } else {
                DetailViewModel detailViewModel = (DetailViewModel) this.viewModel;
                Throwable th4 = (Throwable) obj;
                // startDate and expiryDate keep whatever values they held before.
                detailViewModel.dispose( detailViewModel.requestDisposable);
                return;
            }
        } else {
            BillingViewModel billingViewModel = (BillingViewModel) this.viewModel;
            Throwable th5 = (Throwable) obj;
            th5.printStackTrace();
            // Billing falls back to false, the same field ActionCallback kind 0 fills from a
            // Boolean.
            billingViewModel.isEnabled.e(false);
        }
    }
}
