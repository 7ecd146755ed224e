/*
 * On a true event, submits the typed one-time code. It stops the view model's timer and builds a
 * JSON body with "countryCode-phoneNumber", the platform and the code as an integer. It then turns
 * loading on and stores the subscription for the retrying login request in pendingRequest. Results
 * go to SubscriptionConsumer and errors to ProfileErrorHandler, and both hold the same view model.
 */
package app.ui.observers;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import app.repository.ApiClient;
import app.repository.LoginWithOtpRetryRequest;
import app.util.event.Event;
import app.viewmodel.ProfileErrorHandler;
import app.viewmodel.SignUpViewModel;
import app.viewmodel.SubscriptionConsumer;

public final class OtpSubmitObserver implements Observer {
    public final LoginFragment2 host;

    @Override
    public final void onChanged(Object obj) {
        LoginFragment2 loginFragment2 = this.host;
        Boolean bool = (Boolean) ((Event<Boolean>) obj).getContent();
        if (bool != null && bool) {
            Object obj2 = loginFragment2.viewModel13;
            String str = new String(loginFragment2.otpBinding.digits);
            SignUpViewModel signUpViewModel2 = (SignUpViewModel) obj2;
            CountDownTimer countDownTimer = signUpViewModel2.otpTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // Clearing otpTimer after cancelling it means a later submit skips the cancel,
                // since only a non-null timer is cancelled.
                signUpViewModel2.otpTimer = null;
            }
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("phoneNumber", (String) signUpViewModel2.countryCode.a + "-" + (String) signUpViewModel2.phoneNumber.a);
                jSONObject.put("platform", "Android");
                // parseInt drops leading zeros, so the digits "012345" are sent as 12345.
                jSONObject.put("otp", Integer.parseInt(str));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            signUpViewModel2.isLoading.setValue(Boolean.TRUE);
            ApiClient apiClient = signUpViewModel2.repository;
            apiClient.getClass();
            signUpViewModel2.pendingRequest = pp.e_2.b(new LoginWithOtpRetryRequest(apiClient, jSONObject), pp.a_2.BUFFER).e(new SubscriptionConsumer(signUpViewModel2), new ProfileErrorHandler(signUpViewModel2));
        }
    }

    public OtpSubmitObserver(LoginFragment2 loginFragment2) {
        this.host = loginFragment2;
    }
}
