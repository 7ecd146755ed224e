/*
 * Runs the sign-in and sign-up flows. sendOtp posts a phone number and, on success, sets otpState
 * to 2 and starts a 45 second OtpCountDownTimer; submitEmail asks whether an email is registered;
 * signUp sends a registration body. Each request's handle is stored in pendingRequest. The sendOtp
 * handlers clear isLoading, report failures through errorLive and the inherited postError,
 * postMessage and postCode helpers, and finish with disposeRequest. Many LiveData fields are
 * aliases of one instance, so the screen can observe an event under any of its names.
 */
package app.viewmodel;

import android.os.Build;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.events.ApiResponse;
import app.repository.ApiClient;
import app.repository.IsRegisteredRequest;
import app.repository.LoginWithOtpRequest;
import app.repository.RegistrationNewRequest;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import app.util.event.ResultHolder;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignUpViewModel extends MessageViewModel {

    public ApiClient repository = null;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData loading = new MutableLiveData<>();
    public hq.c_2 pendingRequest = null;
    public ObservableBoolean isPhoneVisible = new ObservableBoolean(false);

    /**
     * Must stay above countryCode, whose initializer reads it; a field initializer cannot use a
     * later field by its simple name.
     */
    public String defaultCountryCode = "+91";
    public ObservableField<String> countryCode = new ObservableField<>(defaultCountryCode);

    public MutableLiveData<Event<Boolean>> finishEvent = new MutableLiveData<>();
    public MutableLiveData<Event<String>> toastEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> navigateEvent = finishEvent;
    public ObservableField<String> email = new ObservableField<>("");
    /**
     * Only isAgreed has an initializer; isEmailValid and isPhoneValid start false, so submitEmail
     * rejects every address until something sets isEmailValid.
     */
    public boolean isEmailValid, isPhoneValid, isAgreed = true;
    public MutableLiveData<Event<String>> showError = toastEvent;
    public MutableLiveData<Event<String>> errorEvent = toastEvent;
    /**
     * errorLive comes from MessageViewModel; the sendOtp error handler writes the throwable's
     * localized message into it.
     */
    public MutableLiveData<Event<String>> errorMessage = errorLive;
    public MutableLiveData<Event<Boolean>> emailNotActivated = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> resendActivation = new MutableLiveData<>();
    public MutableLiveData<Event<String>> resendEvent = new MutableLiveData<>();
    public MutableLiveData<Event<String>> resend = resendEvent;
    public MutableLiveData<Event<String>> verifyEvent = new MutableLiveData<>();
    public MutableLiveData<Event<String>> verify = verifyEvent;
    public MutableLiveData<Event<Boolean>> successEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> success = successEvent;
    public MutableLiveData<Event<Boolean>> loginEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> login = loginEvent;
    public MutableLiveData<Event<Boolean>> retryEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> retry = retryEvent;
    public MutableLiveData<Event<String>> timerEvent = new MutableLiveData<>();
    public MutableLiveData<Event<String>> timer = timerEvent;
    public MutableLiveData<Event<String>> resendLive = resendEvent;
    public MutableLiveData<Event<String>> verifyLive = verifyEvent;
    public MutableLiveData<Event<Boolean>> successLive = successEvent;
    public MutableLiveData<Event<Boolean>> loginLive = loginEvent;
    public MutableLiveData<Event<Boolean>> retryLive = retryEvent;
    public MutableLiveData<Event<String>> timerLive = timerEvent;
    public MutableLiveData<Event<Boolean>> openOtpEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> messageEvent = openOtpEvent;
    /**
     * The names the result handlers post under, for the events the login screen observes: an
     * activated app account's email opens the password screen (resendEvent), an unknown email
     * the registration form (verifyEvent), and a finished sign-in's login type closes the login
     * (timerEvent).
     */
    public MutableLiveData<Event<String>> loginEmail = resendEvent;
    public MutableLiveData<Event<String>> errorEmail = verifyEvent;
    public MutableLiveData<Event<String>> loginTypeLive = timerEvent;

    public UserApiDelegate userSession = null;
    /**
     * Holds 1 before a code is sent; a successful sendOtp sets it to 2.
     */
    public ObservableInt otpState = new ObservableInt(1);
    public ObservableField<String> phoneCode = new ObservableField<>("+91");
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    /**
     * Starts with an Event holding false, so an observer attached before any send receives false
     * rather than nothing.
     */
    public MutableLiveData<Event<Boolean>> signInEvent = new MutableLiveData<>(new Event<>(false));
    public MutableLiveData<Event<Boolean>> signIn = signInEvent;
    public MutableLiveData<Event<Boolean>> signInLive = signInEvent;
    public OtpCountDownTimer otpTimer = null;
    /**
     * Shows "45" before the first tick, the same span the OtpCountDownTimer is built with in
     * sendOtp.
     */
    public MutableLiveData<String> timerText = new MutableLiveData<>(String.valueOf(45));
    public MutableLiveData<Boolean> timerFinished = new MutableLiveData<>(false);
    public MutableLiveData<Event<Boolean>> closeEvent = new MutableLiveData<>(new Event<>(false));
    public MutableLiveData<Event<Boolean>> close = closeEvent;
    public MutableLiveData<Event<Boolean>> closeLive = closeEvent;

    public SignUpViewModel(ResultCallbackHolder repository) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new ObservableField<>();
        new ObservableField<>();
        this.repository = (ApiClient) repository;
    }

    /**
     * Uses setValue, so it must be called on the main thread; LiveData throws otherwise.
     */
    public static void hideLoading(SignUpViewModel viewModel) {
        viewModel.isLoading.setValue(false);
    }

    /**
     * Acts only on a handle that is non-null and not yet disposed, passing it to iq.g_2.cancel;
     * the field keeps its reference afterwards.
     */
    public static void disposeRequest(SignUpViewModel viewModel) {
        hq.c_2 request = viewModel.pendingRequest;
        if (request != null && !request.isDisposed()) iq.g_2.cancel(viewModel.pendingRequest);
    }

    /**
     * Builds a body such as {"phoneNumber":"+91-12345","platform":"Android"} from phoneCode and
     * phoneNumber joined by a hyphen, raises isLoading and stores the new request in
     * pendingRequest.
     */
    public final void sendOtp() {
        String phoneNum;
        JSONObject body = new JSONObject();
        try {
            phoneNum = phoneCode.get() + "-" + phoneNumber.get();
            body.put("phoneNumber", phoneNum);
            body.put("platform", "Android");

        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever was put
            // before it.
            e.printStackTrace();
        }
        isLoading.setValue(true);
        pendingRequest = pp.e_2.b(new LoginWithOtpRequest(repository, body), pp.a_2.BUFFER).e(o -> {
            ResultHolder result = (ResultHolder) o;
            isLoading.setValue(false);
            hideLoading(this);
            ApiResponse response;
            // A failed ResultHolder carries the Throwable in value; it goes to postError and the
            // status checks are skipped.
            if (result.isSuccess()) response = (ApiResponse) result.value;
            else {
                postError((Throwable) result.value);
                response = null;
            }
            if (response != null) {
                // Status 0 with hasError false is the only path that opens code entry; status 0
                // with hasError shows the server message, and any other status goes to postCode.
                int statusCode = response.statusCode;
                if (statusCode == 0) {
                    if (!response.hasError) {
                        otpState.set(2);
                        signInEvent.postValue(new Event<>(true));
                        // 45 second countdown before the code can be requested again
                        otpTimer = new OtpCountDownTimer(this, 45000);
                        otpTimer.start();
                    } else postMessage(response.message);
                } else postCode(statusCode);
            }
            // Reached on every outcome of the result handler, including a null response.
            disposeRequest(this);
        }, o -> {
            Throwable error = (Throwable) o;
            isLoading.setValue(false);
            hideLoading(this);
            // getLocalizedMessage may return null, in which case the event carries null.
            errorLive.setValue(new Event<>(error.getLocalizedMessage()));
            disposeRequest(this);
        });
    }

    public final void submitEmail() {
        String mail = email.get().trim();
        if (mail.isEmpty()) return;
        if (!isEmailValid) {
            postMessage("Please Enter a valid email address");
        } else {
            isLoading.setValue(true);
            // LoginResultHandler gets the trimmed address along with this view model; the handle
            // is kept in pendingRequest.
            pendingRequest = pp.e_2.b(new IsRegisteredRequest(repository, mail), pp.a_2.BUFFER).e(new LoginResultHandler(this, mail), new LoginErrorHandler(this));
        }
    }

    /**
     * Builds the registration body with an empty password, dob and userGenre, country "in" and a
     * nested device object; profilePic is added only for a non-null image.
     */
    public final void signUp(String name, String email, String image, String
            permission, String pushToken, String deviceId) {
        JSONObject body = new JSONObject();
        JSONObject device = new JSONObject();
        try {
            body.put("name", name);
            body.put("email", email);
            body.put("password", "");
            body.put("permission", permission);
            body.put("dob", "");
            body.put("userGenre", "");
            body.put("country", "in");
            if (image != null) body.put("profilePic", image);
            device.put("deviceName", Build.MODEL);
            device.put("hardware", deviceId);
            device.put("OS", "android");
            device.put("hardwareModel", Build.VERSION.RELEASE);
            device.put("uuid", "");
            device.put("platform", "");
            body.put("device", device);
            // The push token is sent under the socialNetworkingId key.
            body.put("socialNetworkingId", pushToken);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike sendOtp, a JSON failure here returns before isLoading is raised, so no
            // request is made.
            return;
        }
        isLoading.setValue(true);
        pendingRequest = pp.e_2.b(new RegistrationNewRequest(repository, body), pp.a_2.BUFFER).e(new LoginResultHandler2(this), new LoginErrorConsumer(this));
    }

    /**
     * An inner class, so each span belongs to one SignUpViewModel and calls that instance's
     * sendOtp; tapping the span re-sends the code and, on success, starts a new countdown.
     */
    public final class ResendClickableSpan extends ClickableSpan {

        @Override
        public final void onClick(View widget) {
            sendOtp();
        }
    }
}
