/*
 * The ResultHolder from the IsValidRequest subscription built in ActionCallback kind 1 is handled
 * here. A success yields a LoginResponse and a failure is posted, then the status decides the
 * rest. Status 0 without the error flag records the fetch time in AppConfigStore, copies
 * subscription type, package and end date to api, and passes the paid state to m_isPaid. Status 0
 * with the flag posts the message. Status 2 copies the same fields, passes false and posts
 * expiredLive; any other status goes to postCode.
 */
package app.viewmodel;

import app.events.LoginResponse;
import app.settings.AppConfigStore;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

public final class PurchaseResultHandler implements Consumer {
    public final EpisodeViewModel viewModel;

    public PurchaseResultHandler(EpisodeViewModel episodeViewModel) {
        this.viewModel = episodeViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultHolder result = (ResultHolder) obj;
        // detailsDisposable is released first, before any handling, on every path.
        viewModel.dispose(viewModel.detailsDisposable);
        LoginResponse response;
        if (result.isSuccess()) {
            response = (LoginResponse) result.value;
        } else {
            viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            int code = response.statusCode;
            if (code == 0) {
                if (!response.hasError) {
                    // remember when the subscription was last fetched
                    AppConfigStore configStore = viewModel.appConfig;
                    // One timestamp goes both to the lastSubFetched field and to the editor under
                    // "lastsubfetched", so memory and storage agree.
                    long fetchedAt = configStore.lastSubFetched = System.currentTimeMillis();
                    configStore.editor.putLong("lastsubfetched", fetchedAt);
                    configStore.editor.apply();
                    LoginResponse.LoginData data = response.data;
                    viewModel.api.setSubscriptionType(data.subscriptionType);
                    viewModel.api.setSubscriptionPackage(data.subscriptionPackage);
                    viewModel.api.setSubscriptionEndDate(data.subscriptionEndDate);
                    // Only the exact "paid" counts; "free" or "Paid" give false, and a null type
                    // throws NullPointerException.
                    if (data.subscriptionType.equals("paid")) {
                        viewModel.m_isPaid.e(true);
                    } else {
                        viewModel.m_isPaid.e(false);
                    }
                } else {
                    viewModel.postMessage(response.message);
                }
            } else if (code == 2) {
                // Status 2 records no fetch time, but it still updates the subscription fields and
                // posts TRUE on expiredLive.
                LoginResponse.LoginData data = response.data;
                viewModel.api.setSubscriptionType(data.subscriptionType);
                viewModel.api.setSubscriptionPackage(data.subscriptionPackage);
                viewModel.api.setSubscriptionEndDate(data.subscriptionEndDate);
                viewModel.m_isPaid.e(false);
                viewModel.expiredLive.postValue(new Event<>(Boolean.TRUE));
            } else {
                // Other statuses leave the subscription fields and m_isPaid unchanged.
                viewModel.postCode(code);
            }
        }
    }
}
