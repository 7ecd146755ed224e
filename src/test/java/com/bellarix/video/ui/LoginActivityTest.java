/*
 * Drives LoginActivity through Robolectric against the TestBackend rule, typing into each
 * fragment's binding the way a user would. A @Before fetches the app config, and start opens the
 * activity with an action extra and waits for its first fragment. Every wait goes through settle,
 * which pumps the main looper in small steps and sleeps briefly so the backend's own threads can
 * answer; it fails after 20 seconds. One-time, activation and reset codes are read back from
 * backend.server under the same "+91-" phone key or email the screens submit. fetchConfig,
 * logInWithPhone, loggedIn, start, screen and settle are package-visible so MainActivityLoginTest
 * reuses them.
 */
package com.bellarix.video.ui;

import static backend.TestBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.OtpFormBinding;
import app.callbacks.ApplicationComponent;
import app.settings.AppConfigStore;
import app.settings.UserSettings;
import app.ui.observers.LoginFragment;
import app.ui.observers.LoginFragment2;
import app.ui.observers.RegistrationFragment;
import app.ui.observers.SetNewPasswordFragment;

import backend.TestBackend;

import com.bellarix.video.R;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import mo.AppConfigSync;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screens as the app opens them (LoginActivity with action 7, or 10 from a reset link),
 * against the backend stand-in: each test is one job of the login flow, typed into the screens'
 * own views.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Entered without a prefix; the tests read its code from backend.server under "+91-" + PHONE.
     */
    static final String PHONE = "9876543210";

    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void fetchConfig() throws Exception {
        // Delegates to the static form so MainActivityLoginTest can run the same setup with its
        // own backend rule.
        fetchConfig(backend);
    }

    /** What the app has done before a login screen opens: the config fetched from the stand-in. */
    static void fetchConfig(TestBackend backend) throws Exception {
        // Clearing the cached settings singleton means a test never starts with a session left by
        // an earlier one; loggedIn reports false while this field is null.
        UserSettings.instance = null;
        ApplicationComponent.instance = new ApplicationComponent(RuntimeEnvironment.getApplication());
        // The sync runs on its own thread while settle idles the main looper, so the main thread
        // stays free for anything the sync posts to it. get rethrows any exception from sync
        // wrapped in ExecutionException, and assertTrue requires that sync returned true.
        FutureTask<Boolean> sync = new FutureTask<>(
                () -> AppConfigSync.sync(AppConfigStore.getInstance(RuntimeEnvironment.getApplication())));
        new Thread(sync).start();
        settle(sync::isDone);
        assertTrue(sync.get());
        // The key comes from a system property; when the property is unset the call receives null.
        backend.getConfig(System.getProperty("fenmelix.configApiKey"));
    }

    @Test
    public void phoneNumberAndTheCodeTheStandInSentLogIn() throws Exception {
        // Action 7 makes the activity show LoginFragment2 first, which every helper below casts
        // to.
        LoginActivity activity = start(7);
        logInWithPhone(backend, activity);
        // The result code is checked as soon as logInWithPhone returns, because that helper waits
        // only until the activity is finishing; the saved login may land later, hence the settle
        // after it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        settle(LoginActivityTest::loggedIn);
    }

    @Test
    public void aWrongCodeIsRefusedWithTheAppsMessage() throws Exception {
        LoginActivity activity = start(7);
        OtpFormBinding form = askForCode(backend, activity);
        String code = backend.server.oneTimeCode("+91-" + PHONE);
        // The wrong code is any five digits other than the real one: 12345, or 54321 when the
        // backend issued 12345. Either way type still fills all five boxes.
        type(form, code.equals("12345") ? "54321" : "12345");
        form.sendButton.performClick();

        // The toast text must match the app's string exactly; afterwards the activity stays open
        // and no login is saved.
        settle(() -> ShadowToast.showedToast("The code is not correct"));
        assertFalse(activity.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void aPartlyTypedCodeCannotBeSent() throws Exception {
        OtpFormBinding form = askForCode(backend, start(7));
        // Only the first and fifth of the five boxes get a digit; a single idle of the main looper
        // lets the form react before the button is checked.
        form.firstInput.setText("1");
        form.fifthInput.setText("5");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.sendButton.isEnabled());
    }

    @Test
    public void aCodeThatArrivesBySmsFillsItselfIn() throws Exception {
        LoginActivity activity = start(7);
        OtpFormBinding form = askForCode(backend, activity);
        String code = backend.server.oneTimeCode("+91-" + PHONE);
        // The broadcast carries a SUCCESS status and a message holding the code, as SmsRetriever
        // delivers them; sending it through the activity reaches any receiver it registered for
        // SMS_RETRIEVED_ACTION.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Bellarix code is " + code);
        activity.sendBroadcast(sms);

        // Waits until the five boxes, read in order, equal the code, then sends it by hand.
        settle(() -> code.equals(digits(form)));
        form.sendButton.performClick();
        settle(activity::isFinishing);
        settle(LoginActivityTest::loggedIn);
    }

    @Test
    public void registerWithEmailAndPasswordThenLogIn() throws Exception {
        LoginActivity activity = start(7);
        // An email the backend does not know moves the flow to RegistrationFragment, with the
        // address carried over and a toast shown.
        submitEmail(activity, "mia@mail.example");
        settle(() -> screen(activity) instanceof RegistrationFragment);
        assertTrue(ShadowToast.showedToast("This email is not registered"));
        RegistrationFragment registration = (RegistrationFragment) screen(activity);
        assertEquals("mia@mail.example", registration.binding.emailInput.getText().toString());
        registration.binding.nameInput.setText("Mia");
        registration.binding.passwordInput.setText("secret12");
        registration.binding.confirmPasswordInput.setText("secret12");
        // Submit enables only once the form is complete, so the wait sits between typing and
        // clicking.
        settle(registration.binding.submitButton::isEnabled);
        registration.binding.submitButton.performClick();
        settle(() -> screen(activity) instanceof LoginFragment2);
        assertTrue(ShadowToast.showedToast("Registration successful. Please verify your email."));

        // Registration leaves the account inactive; activate calls the verification link directly
        // before the login.
        activate("mia@mail.example");
        logInWithPassword(activity, "mia@mail.example", "secret12");
        settle(activity::isFinishing);
        settle(LoginActivityTest::loggedIn);
    }

    @Test
    public void malformedEmailEmptyPasswordAndWrongPasswordGetTheAppsMessages() throws Exception {
        register("ana@mail.example", "secret1");
        LoginActivity activity = start(7);
        // The address has no dot after the at sign and is refused with a toast while the first
        // screen stays, so the next helper types the correct address over it.
        submitEmail(activity, "ana@mail");
        settle(() -> ShadowToast.showedToast("Please Enter a valid email address"));

        // An empty password sets the layout's error and leaves submit disabled; logInWithPassword
        // does not click in that case.
        LoginFragment login = logInWithPassword(activity, "ana@mail.example", "");
        assertEquals("Field can't be Empty", login.binding.passwordInputLayout.getError().toString());
        assertFalse(login.binding.submitButton.isEnabled());

        login.binding.passwordInput.setText("wrong12");
        login.binding.submitButton.performClick();
        settle(() -> ShadowToast.showedToast("Invalid email or password"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordThenSetANewPasswordAndLogInWithIt() throws Exception {
        register("ana@mail.example", "secret1");
        LoginActivity activity = start(7);
        // A null password opens the password screen without typing, so the test can tap errorText,
        // which starts the forgot-password request and finishes the activity.
        LoginFragment login = logInWithPassword(activity, "ana@mail.example", null);
        login.binding.errorText.performClick();
        settle(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("A link to reset your password was sent to ana@mail.example"));

        // What MainActivity does with the reset link once the stand-in accepts it (the link itself
        // is MainActivityLoginTest's).
        backend.get("/api/v1.0/verifyForgetPasswordEmail?resetcode=" + backend.server.resetCode("ana@mail.example")
                + "&email=ana@mail.example");
        // Action 10 with the email under "key" opens SetNewPasswordFragment directly; start
        // already waited for its view, so the form is read without a settle.
        LoginActivity reset = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("action", 10).putExtra("key", "ana@mail.example"));
        SetNewPasswordFragment form = (SetNewPasswordFragment) screen(reset);
        form.binding.newPasswordInput.setText("newpass1");
        form.binding.confirmPasswordInput.setText("newpass1");
        // Two equal passwords enable submit at once, without a wait.
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        settle(reset::isFinishing);
        assertTrue(ShadowToast.showedToast("Your password was changed, please log in"));

        LoginActivity again = start(7);
        logInWithPassword(again, "ana@mail.example", "newpass1");
        settle(again::isFinishing);
        settle(LoginActivityTest::loggedIn);
    }

    @Test
    public void googleAndFacebookReachTheirStandInsWhichSignNobodyIn() throws Exception {
        LoginActivity activity = start(7);
        LoginFragment2 first = (LoginFragment2) screen(activity);
        first.binding.nextButton.performClick();
        settle(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.getAction());
        // A cancelled result with no data is fed back. String.valueOf turns a missing toast into
        // "null", so the wait keeps polling instead of throwing.
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, null);
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("SignIn Failed"));

        first.binding.cancelButton.performClick();
        settle(() -> ShadowToast.showedToast("Facebook login cancelled: not signed in"));
        assertFalse(activity.isFinishing());
        assertFalse(loggedIn());
    }

    /** From the first screen: the phone number, the code the stand-in sent, and the tap that sends it. */
    static void logInWithPhone(TestBackend backend, LoginActivity activity) {
        // Ends once the activity is finishing, which callers treat as a finished login; the saved
        // session may still be on its way.
        OtpFormBinding form = askForCode(backend, activity);
        type(form, backend.server.oneTimeCode("+91-" + PHONE));
        form.sendButton.performClick();
        settle(activity::isFinishing);
    }

    /** Types the phone number, asks for the code and waits until the stand-in has sent it. */
    private static OtpFormBinding askForCode(TestBackend backend, LoginActivity activity) {
        OtpFormBinding form = ((LoginFragment2) screen(activity)).binding;
        form.codeInput.setText(PHONE);
        form.verifyButton.performClick();
        // Both must hold: the backend has issued a code for the prefixed number, and topLayout
        // with the code boxes is shown.
        settle(() -> backend.server.oneTimeCode("+91-" + PHONE) != null && form.topLayout.getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * Needs a code of at least five characters, one per box, or substring throws; characters past
     * the fifth are ignored. It returns only after send enables, which happens for any five filled
     * boxes, right or wrong.
     */
    private static void type(OtpFormBinding form, String code) {
        TextView[] boxes = {form.firstInput, form.secondInput, form.thirdInput, form.fourthInput, form.fifthInput};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
        settle(form.sendButton::isEnabled);
    }

    private static String digits(OtpFormBinding form) {
        // The leading empty string makes + join the five CharSequences as text.
        return "" + form.firstInput.getText() + form.secondInput.getText() + form.thirdInput.getText()
                + form.fourthInput.getText() + form.fifthInput.getText();
    }

    /**
     * The email goes into the first screen's passwordInput field and confirmButton submits it. The
     * helper does not wait, so callers settle on the screen or toast they expect.
     */
    private static void submitEmail(LoginActivity activity, String email) {
        OtpFormBinding form = ((LoginFragment2) screen(activity)).binding;
        form.passwordInput.setText(email);
        form.confirmButton.performClick();
    }

    /** From the first screen, through the email, to the password screen; types the password given. */
    private static LoginFragment logInWithPassword(LoginActivity activity, String email, String password) {
        submitEmail(activity, email);
        settle(() -> screen(activity) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) screen(activity);
        assertEquals(email, login.binding.emailInput.getText().toString());
        // An empty password is typed but neither waited on nor sent, leaving the validation error
        // visible; any other password waits for submit to enable and is sent.
        if (password != null) {
            login.binding.passwordInput.setText(password);
            settle(() -> password.isEmpty() || login.binding.submitButton.isEnabled());
            if (!password.isEmpty()) {
                login.binding.submitButton.performClick();
            }
        }
        return login;
    }

    /** An account registered and activated on the stand-in, as the registration form and its link leave it. */
    private void register(String email, String password) throws Exception {
        // Registration is called without a token, hence the null.
        backend.api("registration", json("name", "Ana", "email", email, "password", password, "permission", "bellarix"), null);
        activate(email);
    }

    private void activate(String email) throws Exception {
        // The email goes into the query unencoded, which works for the plain addresses used with
        // this helper.
        backend.get("/api/v1.0/activateEmail?code=" + backend.server.activationCode(email) + "&key=" + email);
    }

    static boolean loggedIn() {
        UserSettings settings = UserSettings.instance;
        // blockingFirst takes the store's first emission. Boolean.TRUE.equals treats a missing
        // value as logged out, and a null instance also counts as false.
        return settings != null && Boolean.TRUE.equals(settings.store.a().blockingFirst().b(settings.isLoggedIn));
    }

    private static LoginActivity start(int action) {
        return start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("action", action));
    }

    static LoginActivity start(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Waits for the fragment in nav_view_area_login and for its view, since the helpers read
        // bindings that exist only once that view is created.
        settle(() -> screen(activity) != null && screen(activity).getView() != null);
        return activity;
    }

    static Fragment screen(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_view_area_login);
    }

    /** Runs the main looper while the stand-in answers on its threads, until the condition holds. */
    static void settle(BooleanSupplier condition) {
        // The deadline is wall-clock, and a condition that already holds returns without idling.
        // Each round advances the main looper by 50 ms of Robolectric time and sleeps 5 ms of real
        // time so background threads get to run; an interrupt fails the test.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("the screen did not get there in 20 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
