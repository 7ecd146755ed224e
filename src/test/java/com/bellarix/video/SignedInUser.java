/*
 * Prepares a signed-in account for screen tests. It resets the view-model factory and application
 * component, syncs the config, then registers, activates and logs in the account on TestBackend.
 * Finally it writes the id, token, name and logged-in flag into a new UserSettings. The static
 * helpers wait for work by running the main looper from the test thread. await runs a blocking
 * call on a new thread and hands its completion check to until.
 */
package com.bellarix.video;

import static backend.TestBackend.json;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ApplicationComponent;
import app.settings.AppConfigStore;
import app.settings.UserSettings;

import backend.TestBackend;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import mo.AppConfigSync;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the More screens: an account registered on the backend stand-in and signed in,
 * stored in the app's settings as the login screens store it, and a wait that runs the main
 * looper while the app's requests and stores work.
 */
public final class SignedInUser {
    public final String name;
    public final String email;
    public final String userId;
    public final String accessToken;

    private SignedInUser(String name, String email, String userId, String accessToken) {
        this.name = name;
        this.email = email;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    /**
     * The order matters: config must sync before the account calls, the email must be activated
     * before login, and the login reply supplies the id and token written to settings.
     */
    public static SignedInUser signIn(TestBackend backend, String name, String email, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The AndroidViewModel factory keeps the first Application it is given, which may be
        // another test's; the app itself only ever has this one.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The private static is reached through reflection and cleared, so the next factory lookup
        // builds one for this test's application.
        factory.set(null, null);
        ApplicationComponent.instance = new ApplicationComponent(RuntimeEnvironment.getApplication());
        assertTrue(await(() -> AppConfigSync.sync(AppConfigStore.getInstance(context))));
        backend.getConfig(System.getProperty("fenmelix.configApiKey"));
        backend.api("registration", json("name", name, "email", email, "password", password, "permission", "bellarix"), null);
        // The activation code is read straight from backend.server, so no mail step is involved.
        backend.get("/api/v1.0/activateEmail?code=" + backend.server.activationCode(email) + "&key=" + email);
        JsonObject data = backend.api("login", json("email", email, "password", password), null).getAsJsonObject("data");
        SignedInUser user = new SignedInUser(name, email, data.get("userId").getAsString(), data.get("accessToken").getAsString());
        UserSettings.instance = new UserSettings(context);
        // Each write is waited for with blockingGet, so the settings hold the login before signIn
        // returns.
        UserSettings.instance.setUserId(user.userId).blockingGet();
        UserSettings.instance.setAccessToken(user.accessToken).blockingGet();
        UserSettings.instance.setLoginName(name).blockingGet();
        UserSettings.instance.setLoggedIn(true).blockingGet();
        return user;
    }

    /** The profile the backend stand-in keeps for this account. */
    public JsonObject profile(TestBackend backend) throws Exception {
        // Signed with this user's own token; only the data object of the reply is returned.
        return backend.api("getProfile", json("userId", userId), accessToken).getAsJsonObject("data");
    }

    /** A value of the app's settings store, or null while it has none. */
    public static <T> T stored(pp.e_2<T> value) {
        try {
            // A NullPointerException from blockingFirst is taken to mean the store holds no value
            // yet, and null is returned; any other exception propagates.
            return value.blockingFirst();
        } catch (NullPointerException noValue) {
            return null;
        }
    }

    /** A finger's tap: pressed, clicked, released (the settings switches act on pressed ones). */
    public static void tap(android.view.View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        // The condition runs on the calling thread; a null or false result keeps the loop going.
        while (!Boolean.TRUE.equals(condition.call())) {
            assertTrue("not within 30 s", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs a blocking call off the main thread while the main looper runs. */
    public static <T> T await(Callable<T> call) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        // until polls task::isDone while idling the looper, so main-thread work the call waits on
        // can run. task.get rethrows the call's failure wrapped in an ExecutionException.
        until(task::isDone);
        return task.get();
    }
}
