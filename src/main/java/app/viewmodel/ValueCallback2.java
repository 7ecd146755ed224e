/*
 * The kind picks the target view model: 0 BillingViewModel, 1 ProgressViewModel, 2
 * CouponFormViewModel, 3 PurchaseViewModel, and any other value PlayerViewModel. Kind 2 is the
 * callback that ActionCallback kind 2 hands to observeAccessToken().e: it stores the emitted
 * string, releases cancelTask and starts a ProfileLoader request. Kind 0 stores a non-null string,
 * then passes ValueRouter and FailureRouter kind 0 to observeSubscriptionEndDate().e.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.ApiClient;
import app.repository.ProfileLoader;
import app.util.event.Event;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public final class ValueCallback2 implements Consumer {
    public final int kind;
    public final ViewModel viewModel;

    public ValueCallback2(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ProgressViewModel progressViewModel = (ProgressViewModel) this.viewModel;
                Boolean bool = (Boolean) obj;
                // completeLive receives the Boolean before pollDisposable is handed to
                // iq.g_2.cancel.
                progressViewModel.completeLive.postValue(new Event(bool));
                hq.c_2 disposable = progressViewModel.pollDisposable;
                iq.g_2.cancel(disposable);
                return;
            } else if (i == 2) {
                CouponFormViewModel couponFormViewModel = (CouponFormViewModel) this.viewModel;
                String str = (String) obj;
                couponFormViewModel.couponCode.e(str);
                // cancelTask is released once its value arrives, and isLoading is raised before
                // the request is built.
                couponFormViewModel.dispose( couponFormViewModel.cancelTask);
                couponFormViewModel.isLoading.postValue(true);
                ApiClient apiClient = couponFormViewModel.gateway;
                // str2 comes from the form.input that ActionCallback kind 2 wrote before handing
                // over this callback; str3 comes from couponCode, which was just given the emitted
                // string.
                String str2 =  couponFormViewModel.form.input.a;
                String str3 =  couponFormViewModel.couponCode.a;
                // LoginResultConsumer and LoadErrorConsumer2 receive the outcome, and the handle
                // is kept in refreshTask.
                couponFormViewModel.refreshTask = Flowable.create(new ProfileLoader(apiClient, str2, str3), BackpressureStrategy.BUFFER).subscribe(new LoginResultConsumer(couponFormViewModel), new LoadErrorConsumer2(couponFormViewModel));
                return;
            } else if (i != 3) {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel;
                Boolean bool2 = (Boolean) obj;
                // postValue can be called from any thread.
                playerViewModel.isPlaying.postValue(bool2);
                return;
            } else {
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.viewModel;
                String str4 = (String) obj;
                purchaseViewModel.searchText.e(str4);
                // isBusy tracks whether a string arrived: any non-null value, even "", gives true,
                // and null gives false.
                if (str4 != null) {
                    purchaseViewModel.isBusy.e(true);
                } else {
                    purchaseViewModel.isBusy.e(false);
                }
                // sessionTask is released after the text and the busy flag are updated.
                purchaseViewModel.dispose( purchaseViewModel.sessionTask);
                return;
            }
        } else {
            BillingViewModel billingViewModel = (BillingViewModel) this.viewModel;
            String str5 = (String) obj;
            // A null string leaves ctaText as it was, but the end-date lookup below still starts.
            if (str5 != null) {
                billingViewModel.ctaText.e(str5);
            }
            // Each value that arrives replaces retryTask with the newly returned handle.
            billingViewModel.retryTask = billingViewModel.config.observeSubscriptionEndDate().e(new ValueRouter(billingViewModel, 0), new FailureRouter(billingViewModel, 0));
        }
    }
}
