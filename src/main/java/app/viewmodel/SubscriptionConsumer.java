/*
 * Handles the reply to a SignUpViewModel request that is answered with a LoginResponse. It hides
 * loading and then unwraps the response or posts the error. On success it stores the returned
 * account fields in the user session and signals the screen through timerEvent. Status 0 with the
 * error flag posts the server message, any other status goes to postCode, and the request is
 * released on every path.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.events.LoginResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscriptionConsumer implements Consumer {
    public final SignUpViewModel viewModel;

    public SubscriptionConsumer(SignUpViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final void accept(Object value) throws Exception {
        ResultHolder holder = (ResultHolder) value;
        SignUpViewModel.hideLoading(this.viewModel);
        MessageViewModel parent = this.viewModel;
        // resp stays null for a failed holder, so the switch is skipped and only the error is
        // posted.
        LoginResponse resp = null;
        if (holder.isSuccess()) {
            resp = (LoginResponse) holder.value;
        } else {
            parent.postError((Throwable) holder.value);
        }
        if (resp != null) {
            int statusCode = resp.statusCode;
            switch (statusCode) {
                case 0:
                    if (!resp.hasError) {
                        LoginResponse.LoginData data = resp.data;
                        viewModel.userSession.setUserId(data.userId);
                        // The subscription package and the subscription type are both set from
                        // data.subscriptionType.
                        viewModel.userSession.setSubscriptionPackage(data.subscriptionType);
                        viewModel.userSession.setSubscriptionEndDate(data.subscriptionEndDate);
                        viewModel.userSession.setSubscriptionStartDate(data.subscriptionStartDate);
                        viewModel.userSession.setAccessToken(data.accessToken);
                        viewModel.userSession.setLoggedIn(true);
                        viewModel.userSession.setSubscriptionType(data.subscriptionType);
                        viewModel.userSession.setIsUpgradable(data.upgradable);
                        viewModel.userSession.setProfilePic(data.profilePic);
                        viewModel.userSession.setProfileImageLastUpdated(data.profileImageLastUpdatedTime);
                        viewModel.userSession.setLoginName(data.name);

                        // The session is written before the event is set. setValue must run on the
                        // main thread and delivers to active observers at once, so they already
                        // read the new session values.
                        MutableLiveData timerEvent = viewModel.timerEvent;
                        Event event = new Event(data.permission);
                        timerEvent.setValue(event);
                    } else {
                        viewModel.postMessage(resp.message);
                    }
                    break;
                default:
                    viewModel.postCode(statusCode);
                    break;
            }
        }
        // This runs after every branch, including a failed holder.
        SignUpViewModel.disposeRequest(this.viewModel);
    }
}
