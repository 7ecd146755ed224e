/*
 * Handles a login result for LoaderViewModel. It clears isLoading and posts failures through
 * postError. On a clean status-0 reply it writes the returned user id, subscription details,
 * access token, profile data and name into config. It then marks the user logged in and fires a
 * TRUE event on successEvents. Error replies post their message, other codes go to postCode, and
 * cancelLoadTask runs last in every case.
 */
package app.viewmodel;

import app.events.LoginResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

public final class SeasonConsumer implements io.reactivex.functions.Consumer {
    public final LoaderViewModel viewModel;

    public SeasonConsumer(LoaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        LoginResponse response;
        if (result.isSuccess()) {
            response = (LoginResponse) result.value;
        } else {
            this.viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            if (response.statusCode == 0) {
                if (!response.hasError) {
                    LoginResponse.LoginData loginData = response.data;
                    // Config is fully written before successEvents fires, so observers reacting to
                    // the event read the new values.
                    this.viewModel.config.setUserId(loginData.userId);
                    this.viewModel.config.setSubscriptionType(loginData.subscriptionType);
                    this.viewModel.config.setSubscriptionEndDate(loginData.subscriptionEndDate);
                    this.viewModel.config.setSubscriptionStartDate(loginData.subscriptionStartDate);
                    this.viewModel.config.setAccessToken(loginData.accessToken);
                    this.viewModel.config.setLoggedIn(true);
                    this.viewModel.config.setSubscriptionType(loginData.subscriptionType);
                    this.viewModel.config.setIsUpgradable(loginData.upgradable);
                    this.viewModel.config.setProfilePic(loginData.profilePic);
                    this.viewModel.config.setProfileImageLastUpdated(loginData.profileImageLastUpdatedTime);
                    this.viewModel.config.setLoginName(loginData.name);
                    Event<Boolean> event = new Event<>(Boolean.TRUE);
                    // This uses setValue, not postValue, so it must run on the main thread, and
                    // active observers see the event before cancelLoadTask runs.
                    this.viewModel.successEvents.setValue(event);
                } else {
                    this.viewModel.postMessage(response.message);
                }
            } else {
                this.viewModel.postCode((int) response.statusCode);
            }
        }
        LoaderViewModel.cancelLoadTask(this.viewModel);
    }
}
