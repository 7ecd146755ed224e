/*
 * Robolectric tests of the account, content and configuration calls. Each request object is
 * wrapped in a Flowable, by Flowable.create or by pp.e_2.b, and call blocks for the first item on
 * a worker thread while await keeps the main looper running. The item must be a successful
 * ResultHolder whose value is the ApiResponse. Before every test the component singleton is
 * replaced, a fresh ApiClient is built from it and the configuration is synced.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.callbacks.ApplicationComponent;
import app.data.AppRepository;
import app.events.ApiResponse;
import app.events.LoginResponse;
import app.events.UserProfileResponse;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.settings.AppConfigStore;
import app.util.event.ResultHolder;
import app.util2.AppUtils;

import backend.TestBackend;

import com.bellarix.video.BellarixApplication;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import mo.AppConfigSync;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account calls, sent by the app's request classes through its request queue to the backend
 * stand-in; replies come back on the main looper, which the test runs while it waits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendCallsTest {
    private static final String EMAIL = "ana@mail.example";
    private static final String PHONE = "+91-9876543210";

    @Rule
    public final TestBackend backend = new TestBackend();

    private Application application;
    private ApiClient api;

    @Before
    public void fetchConfig() throws Exception {
        application = RuntimeEnvironment.getApplication();
        ApplicationComponent.instance = new ApplicationComponent(application);
        api = new ApiClient(ApplicationComponent.instance);
        // sync runs through await, so it has at most 30 s, and it must return true for any test to
        // start.
        assertTrue(await(() -> AppConfigSync.sync(AppConfigStore.getInstance(application))));
    }

    @Test
    public void configStoresTheApiHostAndKeys() throws Exception {
        backend.getConfig(System.getProperty("fenmelix.configApiKey"));
        AppConfigStore store = AppConfigStore.getInstance(application);
        // Host and keys are compared with what the backend's config map handed out, proving that
        // the setup sync stored them.
        assertEquals("streamly.example", store.getApiHostname());
        assertEquals(backend.config.get("apiKey"), store.preferences.getString("apiKey", null));
        assertEquals(backend.config.get("secretKey"), store.preferences.getString("secretKey", null));
    }

    @Test
    public void registeredAccountLogsInGetsItsProfileAndMayResetItsPassword() throws Exception {
        HashMap<String, String> registration = new HashMap<>();
        registration.put("name", "Ana");
        registration.put("email", EMAIL);
        registration.put("password", "secret1");
        registration.put("permission", "exampleapp");
        // Registration must come first: the activation code is read from the server's records for
        // that address.
        assertFalse(call(pp.e_2.b(new RegistrationRequest(api, registration), pp.a_2.BUFFER)).hasError);
        String code = backend.server.activationCode(EMAIL);
        assertFalse(call(Flowable.create(new ActivateEmailRequest(api, code, EMAIL), BackpressureStrategy.BUFFER)).hasError);

        // The login reply is cast to LoginResponse, whose userId and accessToken feed the profile
        // request below.
        LoginResponse login = (LoginResponse) call(pp.e_2.b(new LoginRequest(api, EMAIL, "secret1"), pp.a_2.BUFFER));
        assertFalse(login.hasError);
        assertNotNull(login.data.accessToken);

        UserProfileResponse profile = (UserProfileResponse) call(Flowable.create(
                new ProfileLoader(api, login.data.userId, login.data.accessToken), BackpressureStrategy.BUFFER));
        assertEquals(EMAIL, profile.profile.email);
        // A bad token still comes back as a successful result, so the refusal shows only in
        // statusCode.
        ApiResponse expired = call(Flowable.create(new ProfileLoader(api, login.data.userId, "not-a-token"),
                BackpressureStrategy.BUFFER));
        assertEquals(1002, expired.statusCode);

        // A reset for the registered address succeeds and leaves a reset code on the server, while
        // an unknown address gives hasError.
        assertFalse(call(Flowable.create(new ForgotPasswordRequest(api, EMAIL), BackpressureStrategy.BUFFER)).hasError);
        assertTrue(call(Flowable.create(new ForgotPasswordRequest(api, "nobody@mail.example"),
                BackpressureStrategy.BUFFER)).hasError);
        assertNotNull(backend.server.resetCode(EMAIL));
    }

    @Test
    public void wrongPasswordComesBackAsTheAppsError() throws Exception {
        // Wrong credentials come through the same success path as a good reply; hasError and
        // message carry the refusal.
        ApiResponse reply = call(pp.e_2.b(new LoginRequest(api, "nobody@mail.example", "wrong"), pp.a_2.BUFFER));
        assertTrue(reply.hasError);
        assertEquals("Invalid email or password", reply.message);
    }

    @Test
    public void phoneLogsInWithTheOneTimeCodeItWasSent() throws Exception {
        JSONObject phone = new JSONObject().put("phoneNumber", PHONE).put("platform", "Android");
        assertFalse(call(Flowable.create(new LoginWithOtpRequest(api, phone), BackpressureStrategy.BUFFER)).hasError);
        String code = backend.server.oneTimeCode(PHONE);

        // The copy keeps phone unchanged, and the wrong code is whichever fixed value differs from
        // the real one, e.g. if the server sent 111111 it sends 222222.
        JSONObject wrong = new JSONObject(phone.toString()).put("otp", code.equals("111111") ? "222222" : "111111");
        assertTrue(call(Flowable.create(new LoginWithOtpRetryRequest(api, wrong), BackpressureStrategy.BUFFER)).hasError);
        LoginResponse login = (LoginResponse) call(Flowable.create(
                new LoginWithOtpRetryRequest(api, new JSONObject(phone.toString()).put("otp", code)),
                BackpressureStrategy.BUFFER));
        assertFalse(login.hasError);
        assertNotNull(login.data.accessToken);
    }

    @Test
    @Config(application = BellarixApplication.class)
    public void contentsFillTheLocalDatabase() throws Exception {
        // Only this test runs with the app's own Application class instead of the plain one.
        ReelsRepository repository = AppUtils.createRoomViewModelFactory(application);
        assertFalse(call(pp.e_2.b(new ContentsRequest(repository), pp.a_2.BUFFER)).hasError);

        AppRepository database = repository.database;
        // DAO reads go through await and look rows up by the ids the backend served.
        ContentEntity title = await(() -> database.contentDao.findById("c-orbit"));
        assertEquals("Orbit Nine", title.title);
        assertEquals(1, title.published);
        EpisodesEntity episode = await(() -> database.episodeDao.findById("e-orbit-202"));
        assertEquals("s-orbit-2", episode.seasonId);
        assertEquals("c-orbit", episode.contentId);
        assertEquals("Movies", await(() -> database.database.m().getCategoryById("cat-movies")).token);
        // The cast unboxes the count so that assertEquals compares two ints.
        assertEquals(2, (int) await(() -> database.database.y().getPosters().size()));
    }

    @Test
    public void unreachableHostComesBackAsAFailedResult() throws Exception {
        // The stored host is replaced with one under .invalid, a reserved name that never
        // resolves, so the login cannot connect.
        AppConfigStore.getInstance(application).editor.putString("apiHostname", "nowhere.invalid").apply();
        // call cannot be used here because it asserts success, so the raw ResultHolder is read and
        // must hold an HttpError.
        ResultHolder<?> result = (ResultHolder<?>) await(
                pp.e_2.b(new LoginRequest(api, EMAIL, "secret1"), pp.a_2.BUFFER)::blockingFirst);
        assertFalse(result.isSuccess());
        assertTrue(result.value instanceof network.http.HttpError);
    }

    /** The reply a request's flow delivers; fails when it delivers an error instead. */
    static ApiResponse call(Flowable<?> flow) throws Exception {
        // A flow that never emits blocks blockingFirst until await's 30 s limit fails the test.
        ResultHolder<?> result = (ResultHolder<?>) await(flow::blockingFirst);
        // The failure message is the value's text, so an error result shows what went wrong.
        assertTrue(String.valueOf(result.value), result.isSuccess());
        return (ApiResponse) result.value;
    }

    /** Runs the call off the main thread and runs the main looper until it returns. */
    static <T> T await(Callable<T> call) throws Exception {
        // The call runs on its own thread because replies arrive on the main looper, which this
        // thread must keep idling.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        long deadline = System.currentTimeMillis() + 30000;
        while (!task.isDone()) {
            assertTrue("no reply within 30 s", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // get rethrows a failure of the call wrapped in ExecutionException.
        return task.get();
    }
}
