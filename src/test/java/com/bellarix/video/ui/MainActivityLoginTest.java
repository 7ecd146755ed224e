/*
 * Covers the login paths that begin in MainActivity: links from the backend's emails, opened as
 * ACTION_VIEW intents, and a phone login started from the More tab whose result is handed back by
 * hand. It reuses LoginActivityTest's config setup, waits and login helpers, so
 * UserSettings.instance and the main looper are handled the same way in both classes. more selects
 * the More tab and waits for its fragment, and open builds a MainActivity for one link.
 */
package com.bellarix.video.ui;

import static backend.TestBackend.json;
import static com.bellarix.video.ui.LoginActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.settings.UserSettings;
import app.ui.observers.SetNewPasswordFragment;

import backend.TestBackend;

import com.bellarix.video.R;
import com.bellarix.video.ui.fragment.MoreFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The login jobs that go through MainActivity: the links of the stand-in's emails, and the
 * signed-in state the More screen shows after a login it started.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLoginTest {
    private static final String EMAIL = "lea@mail.example";
    /** Where the stand-in's activation and reset emails point. */
    private static final String LINKS = "https://streamly.example/api/v1.0/";

    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void fetchConfig() throws Exception {
        LoginActivityTest.fetchConfig(backend);
    }

    @Test
    public void theActivationAndResetLinksOpenFromMainActivity() throws Exception {
        backend.api("registration", json("name", "Lea", "email", EMAIL, "password", "secret12", "permission", "bellarix"), null);
        // The activation link is opened in MainActivity; the backend's login API then accepts the
        // password, which shows the link activated the account.
        open(LINKS + "activateEmail?code=" + backend.server.activationCode(EMAIL) + "&key=" + EMAIL);
        settle(() -> ShadowToast.showedToast("Your email is verified, please log in"));
        assertFalse(backend.api("login", json("email", EMAIL, "password", "secret12"), null).get("error").getAsBoolean());

        backend.api("forgotPassword", json("email", EMAIL), null);
        // The reset link makes MainActivity start LoginActivity. That intent is started for real
        // and must land on SetNewPasswordFragment holding the email from the key parameter.
        MainActivity reset = open(LINKS + "verifyForgetPasswordEmail?resetcode=" + backend.server.resetCode(EMAIL) + "&key=" + EMAIL);
        settle(() -> shadowOf(reset).peekNextStartedActivity() != null);
        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        SetNewPasswordFragment form = (SetNewPasswordFragment) LoginActivityTest.screen(LoginActivityTest.start(next));
        assertEquals(EMAIL, form.passwordViewModel.email.get());
    }

    @Test
    public void aResetLinkForAnAddressWithAPlusLetsItsPasswordBeChanged() throws Exception {
        String email = "lea+tv@mail.example";
        backend.api("registration", json("name", "Lea", "email", email, "password", "secret12", "permission", "bellarix"), null);
        backend.api("forgotPassword", json("email", email), null);
        // Uri.encode escapes the plus sign, so the key parameter decodes back to the exact
        // address. Once the app has handled the link, the backend must accept a new password for
        // that address.
        MainActivity reset = open(LINKS + "verifyForgetPasswordEmail?resetcode=" + backend.server.resetCode(email) + "&key=" + Uri.encode(email));
        settle(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertFalse(backend.api("resetPassword", json("email", email, "newPassword", "newpass1", "confirmPassword", "newpass1"), null)
                .get("error").getAsBoolean());
    }

    @Test
    public void afterLoginMoreShowsTheUserAcrossARestartAndLogOutClearsIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MoreFragment more = more(main.get());
        more.getView().findViewById(R.id.tv_login).performClick();
        // The login intent MainActivity started for a result is launched as its own LoginActivity.
        // RESULT_OK is then delivered back by hand, because Robolectric does not pass results from
        // one built activity to another.
        Intent login = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        LoginActivityTest.logInWithPhone(backend, LoginActivityTest.start(login));
        shadowOf(main.get()).receiveResult(login, Activity.RESULT_OK, null);
        settle(() -> more.viewModel2.isLoggedIn.get() && ("+91-" + LoginActivityTest.PHONE).equals(more.viewModel2.userName.get()));

        // The first MainActivity is destroyed and a new one built, so the logged-in state must
        // come back from the settings rather than from the old activity.
        main.pause().stop().destroy();
        MoreFragment again = more(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        settle(() -> again.viewModel2.isLoggedIn.get() && ("+91-" + LoginActivityTest.PHONE).equals(again.viewModel2.userName.get()));

        again.getView().findViewById(R.id.tv_logout).performClick();
        // The settings instance is captured before the wait, so loginName is read from that same
        // object on every poll.
        UserSettings session = UserSettings.instance;
        settle(() -> !LoginActivityTest.loggedIn() && session.store.a().blockingFirst().b(session.loginName) == null);
        MoreFragment afterLogout = more(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        // No condition can prove that More stays logged out, so the test pumps the looper for one
        // real second and then asserts once.
        long later = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > later);
        assertFalse("More still shows the user after the logout", afterLogout.viewModel2.isLoggedIn.get());
    }

    private static MainActivity open(String link) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    private static MoreFragment more(MainActivity activity) {
        // Waits for MoreFragment and its view in bottom_nav_area, because callers read its views
        // and viewModel2 right away.
        activity.bottomNav.setSelectedItemId(R.id.more);
        settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area) instanceof MoreFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area).getView() != null);
        return (MoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area);
    }
}
