/*
 * One Consumer serves five view models, and the kind given to the constructor picks the branch: 0
 * BillingViewModel with a Boolean, 1 EpisodeViewModel with a String, 2 CouponFormViewModel with a
 * String, 3 DetailViewModel with a Long, and any other value PlayerViewModel with a Boolean. The
 * stored ViewModel and obj are cast to the types of that branch, so a kind paired with the wrong
 * view model throws ClassCastException. Each branch feeds the value into the model's state. Kinds
 * 1, 2 and 3 then release one of the model's Disposables, and kinds 1 and 2 also hand new
 * callbacks to a further source and keep the returned handle on the model.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.IsValidRequest;
import app.util.event.Event;

import java.text.SimpleDateFormat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public final class ActionCallback implements Consumer {
    public final int kind;
    public final ViewModel viewModel;

    public ActionCallback(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) this.viewModel;
                String str = (String) obj;
                // Only the exact strings "paid" and "free" reach m_isPaid and paidLive. Any other
                // value, such as "PAID", leaves both untouched but still goes on to the re-check
                // below.
                if (str.equals("paid")) {
                    episodeViewModel.m_isPaid.e(true);
                    episodeViewModel.paidLive.postValue(new Event(Boolean.valueOf(true)));
                } else if (str.equals("free")) {
                    episodeViewModel.m_isPaid.e(false);
                    episodeViewModel.paidLive.postValue(new Event(Boolean.valueOf(false)));
                }
                // re-check the purchase at most once every three hours
                if (episodeViewModel.m_userId.a != null &&  episodeViewModel.m_isLoggedIn.a
                        && (episodeViewModel.lastCheckedTime.longValue() == 0 || System.currentTimeMillis() - episodeViewModel.lastCheckedTime > 10800000L)) {
                    // This runs only when a user id is present and the logged-in flag is true. One
                    // of two things must also hold: no check is recorded (lastCheckedTime 0), or
                    // more than 10800000 ms (3 × 3600 × 1000) have passed. For example, a check
                    // 7200000 ms ago is skipped.
                    String str2 =  episodeViewModel.m_userId.a;
                    String str3 =  episodeViewModel.m_accessToken.a;
                    // Without a token no request is made and detailsDisposable keeps its old
                    // value.
                    if (!(str2 == null || str3 == null)) {
                        // IsValidRequest is built from the repository, user id and token and feeds
                        // a BUFFER Flowable. PurchaseResultHandler receives its results and
                        // PurchaseErrorHandler its errors, and the subscription handle is stored
                        // in detailsDisposable.
                        episodeViewModel.detailsDisposable = Flowable.create(new IsValidRequest(episodeViewModel.repository, str2, str3), BackpressureStrategy.BUFFER).subscribe( new PurchaseResultHandler(episodeViewModel),  new PurchaseErrorHandler(episodeViewModel));
                    }
                }
                // checkDisposable is released on this branch whether or not a request was started.
                episodeViewModel.dispose( episodeViewModel.checkDisposable);
                return;
            } else if (i == 2) {
                CouponFormViewModel couponFormViewModel = (CouponFormViewModel) this.viewModel;
                String str4 = (String) obj;
                // The string goes onto form.input before the token source is asked, because
                // ValueCallback2 kind 2 reads form.input.a when it builds its request.
                couponFormViewModel.form.input.e(str4);
                // ValueCallback2 kind 2 and ErrorRouter kind 2 are handed to
                // observeAccessToken().e. The returned handle is kept in cancelTask, which
                // ValueCallback2 kind 2 releases when its value arrives.
                couponFormViewModel.cancelTask = couponFormViewModel.config.observeAccessToken().e(new ValueCallback2(couponFormViewModel, 2), new ErrorRouter(couponFormViewModel, 2));
                // submitTask is released only after cancelTask has been assigned.
                couponFormViewModel.dispose( couponFormViewModel.submitTask);
                return;
            } else if (i != 3) {
                // Catch-all: every kind other than 0, 1, 2 and 3 lands here and needs a
                // PlayerViewModel.
                PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel;
                Boolean bool = (Boolean) obj;
                // postValue can be called from any thread; LiveData delivers the value on the main
                // thread.
                playerViewModel.isConnected.postValue(bool);
                return;
            } else {
                DetailViewModel detailViewModel = (DetailViewModel) this.viewModel;
                Long l = (Long) obj;
                // requestDisposable is released before the date is processed, so a formatting
                // failure below still leaves it released.
                detailViewModel.dispose( detailViewModel.requestDisposable);
                 detailViewModel.startDate.e(l);
                try {
                     // DateFormat.format(Object) reads a Long as epoch milliseconds and renders it
                     // day-month-year in the default time zone. A null l throws
                     // IllegalArgumentException, which the catch prints, leaving expiryDate as it
                     // was.
                     detailViewModel.expiryDate.e(new SimpleDateFormat("dd-MM-yyyy").format(l));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        } else {
            BillingViewModel billingViewModel = (BillingViewModel) this.viewModel;
            Boolean bool2 = (Boolean) obj;
            // Kind 0 hands the Boolean straight to isEnabled and starts nothing further.
            billingViewModel.isEnabled.e(bool2);
        }
    }
}
