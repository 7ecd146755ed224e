package app.viewmodel;

import android.util.Log;

import app.events.LoginResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

/**
 * Login result: code 0 without error stores the account and login type, an error flag posts the
 * server message, and any other code is posted as is.
 */
public final class LoginResultHandler2 implements Consumer {
    public final SignUpViewModel viewModel;

    public LoginResultHandler2(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultHolder result = (ResultHolder) obj;
        SignUpViewModel.hideLoading(viewModel);
        LoginResponse response;
        if (result.isSuccess()) {
            response = (LoginResponse) result.value;
        } else {
            // A failed result posts the throwable and skips all response handling.
            viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            int code = response.code;
            if (code == 0) {
                if (!response.error) {
                    // Every preference is written before loginTypeLive is set.
                    viewModel.userPreferences.setAccessToken(response.data.accessToken);
                    viewModel.userPreferences.setUserId(response.data.userId);
                    viewModel.userPreferences.setSubscriptionStatus(response.data.subscriptionStatus);
                    viewModel.userPreferences.setSubscriptionExpiry(response.data.subscriptionExpiry);
                    viewModel.userPreferences.setSubscriptionPlan(response.data.subscriptionPlan);
                    viewModel.userPreferences.setName(response.data.name);
                    viewModel.userPreferences.setEmail(response.data.email);
                    viewModel.userPreferences.setPhone(response.data.phone);
                    viewModel.userPreferences.setPhoto(response.data.photo);
                    viewModel.userPreferences.setAddress(response.data.address);
                    String loginType = response.data.loginType;
                    switch (loginType) {
                        case "google":
                            viewModel.userPreferences.setGoogleLogin(true);
                            break;
                        case "phone":
                            viewModel.userPreferences.setPhoneLogin();
                            break;
                        case "facebook":
                            viewModel.userPreferences.setFacebookLogin(true);
                            break;
                        // Unknown login types are only logged; loginTypeLive still gets the raw
                        // value.
                        default:
                            Log.e("TAG", "onChanged: this permission not allowed ");
                            break;
                    }
                    // setValue must be called on the main thread, unlike postValue.
                    viewModel.loginTypeLive.setValue(new Event<>(response.data.loginType));
                } else {
                    viewModel.postMessage(response.message);
                }
            } else {
                viewModel.postCode(code);
            }
        }
        // The request is disposed on every path, including a failed result.
        SignUpViewModel.disposeRequest(viewModel);
    }
}
