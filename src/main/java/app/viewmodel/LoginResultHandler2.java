/*
 * The ResultHolder from a SignUpViewModel login call is handled once loading is hidden. A success
 * yields a LoginResponse, while a failure posts its Throwable. With status 0 and no error flag,
 * the profile and subscription fields are copied into userSession, a marker is set for the login
 * type, and that type is emitted on loginTypeLive. Status 0 with the error flag posts the server
 * message, other statuses go to postCode, and the request is disposed at the end.
 */
package app.viewmodel;

import android.util.Log;

import app.events.LoginResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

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
        // A failed result carries a Throwable in value, so response stays null and only the final
        // dispose follows postError.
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
                    viewModel.userSession.setAccessToken(response.data.accessToken);
                    viewModel.userSession.setUserId(response.data.userId);
                    viewModel.userSession.setSubscriptionType(response.data.subscriptionType);
                    viewModel.userSession.setSubscriptionEndDate(response.data.subscriptionEndDate);
                    viewModel.userSession.setSubscriptionPackage(response.data.subscriptionPackage);
                    viewModel.userSession.setLoginName(response.data.name);
                    viewModel.userSession.setEmail(response.data.email);
                    viewModel.userSession.setMobile(response.data.phone);
                    viewModel.userSession.setProfilePic(response.data.profilePic);
                    viewModel.userSession.setAddress(response.data.address);
                    String loginType = response.data.loginType;
                    // A String switch throws NullPointerException when loginType is null. "google"
                    // calls setGoogleLogin(true), "phone" calls markPhoneLogin, and "facebook"
                    // calls setNotification(true). Any other type is only logged, yet
                    // loginTypeLive below still receives it.
                    switch (loginType) {
                        case "google":
                            viewModel.userSession.setGoogleLogin(true);
                            break;
                        case "phone":
                            viewModel.userSession.markPhoneLogin();
                            break;
                        case "facebook":
                            viewModel.userSession.setNotification(true);
                            break;
                        default:
                            Log.e("TAG", "onChanged: this permission not allowed ");
                            break;
                    }
                    // setValue must run on the main thread; LiveData throws IllegalStateException
                    // otherwise.
                    viewModel.loginTypeLive.setValue(new Event<>(response.data.loginType));
                } else {
                    viewModel.postMessage(response.message);
                }
            } else {
                // Any non-zero status goes only to postCode, and userSession is left unchanged.
                viewModel.postCode(code);
            }
        }
        // Runs after every outcome, including a failed result.
        SignUpViewModel.disposeRequest(viewModel);
    }
}
