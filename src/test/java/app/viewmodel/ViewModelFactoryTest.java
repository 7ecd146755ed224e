/*
 * Builds view models through ViewModelFactory, as the screens do, and drives them against
 * TestBackend. It covers the home catalogue, sign-in with a right and a wrong password, and the
 * parental PIN check. Before each test, ApplicationComponent.instance is replaced for this run's
 * application and the config is synced with AppConfigSync. Replies and stored settings arrive on
 * other threads, so blocking calls go through await, which keeps idling the main looper, and
 * LiveData is checked only after waitFor.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callbacks.ApplicationComponent;
import app.model.ContentEntity;
import app.repository.ApiClient;
import app.repository.LoginRequest;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.settings.AppConfigStore;
import app.settings.UserSettings;
import app.util.event.Event;
import app.util2.AppUtils;

import backend.TestBackend;

import com.bellarix.video.BellarixApplication;
import com.bellarix.video.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;
import java.util.SortedMap;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import mo.AppConfigSync;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The view models as the screens get them, from ViewModelFactory, against the backend stand-in;
 * replies and settings arrive off the main thread, so the tests run the main looper while they
 * wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BellarixApplication.class)
public class ViewModelFactoryTest {
    /**
     * One address is used for registration, for the activation code lookup and for sign-in, so all
     * three refer to the same account.
     */
    private static final String EMAIL = "ana@mail.example";

    @Rule
    public final TestBackend backend = new TestBackend();

    private Application application;

    @Before
    public void fetchConfig() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // Replaces any component left from an earlier test's application.
        ApplicationComponent.instance = new ApplicationComponent(application);
        // The sync blocks on the network, so it runs in await. The test goes on only if the sync
        // returns true.
        assertTrue(await(() -> AppConfigSync.sync(AppConfigStore.getInstance(application))));
    }

    /**
     * A fresh ViewModelStore on every call means each get builds a new view model, shared with
     * nothing else.
     */
    private static <T extends androidx.lifecycle.ViewModel> T get(Class<T> type, ResultCallbackHolder holder) {
        return new ViewModelProvider(new ViewModelStore(), new ViewModelFactory(holder)).get(type);
    }

    @Test
    public void homeLoadsTheCatalogueIntoItsLiveData() throws Exception {
        ContentViewModel home = get(ContentViewModel.class, AppUtils.createRoomViewModelFactory(application));
        Object[] shown = new Object[1];
        // observeForever keeps groupedLive active without a lifecycle owner. Its map is keyed by
        // group name.
        home.groupedLive.observeForever(map -> shown[0] = map);
        // The test sets loadingState to true before waiting, as a screen starting a load does.
        home.loadingState.setValue(true);
        waitFor(() -> shown[0] != null && ((SortedMap<?, ?>) shown[0]).containsKey("Science fiction"));

        List<ContentEntity> scienceFiction = ((SortedMap<String, List<ContentEntity>>) shown[0]).get("Science fiction");
        assertTrue(scienceFiction.stream().anyMatch(title -> "Orbit Nine".equals(title.title)));
    }

    @Test
    public void loginStoresTheSessionAndReportsAWrongPassword() throws Exception {
        // Fills backend.config so that the test's own calls are addressed and signed. The key
        // comes from the system property fenmelix.configApiKey.
        backend.getConfig(System.getProperty("fenmelix.configApiKey"));
        backend.api("registration", TestBackend.json("name", "Ana", "email", EMAIL, "password", "secret1",
                "permission", "exampleapp"), null);
        // The activation code is read from the server, which activates the new account so it can
        // sign in.
        backend.get("/api/v1.0/activateEmail?code=" + backend.server.activationCode(EMAIL));
        LoaderViewModel login = get(LoaderViewModel.class, new ApiClient(ApplicationComponent.instance));
        UserApiDelegate settings = new UserApiDelegate(new UserSettings(application));
        // With config set, a successful login stores the session in these settings, where the test
        // reads the token back.
        login.config = settings;

        signIn(login, "secret1");
        waitFor(() -> login.successLive.getValue() != null);
        assertEquals(Boolean.TRUE, ((Event<?>) login.successLive.getValue()).getContent());
        // retry resubscribes after any error, so the read goes on until a token comes out. It runs
        // in await, so the looper keeps turning meanwhile.
        String token = await(() -> settings.observeAccessToken().retry().blockingFirst());
        assertTrue(token.length() > 0);

        signIn(login, "wrong");
        waitFor(() -> login.messageLive.getValue() != null);
        assertEquals("Invalid email or password", login.messageLive.getValue().getContent());
    }

    /** What the sign-in form's submit button does (SignInFormBinding). */
    private static void signIn(LoaderViewModel login, String password) {
        // Sets loading, then subscribes a Flowable over LoginRequest with SeasonConsumer for
        // results and LoaderErrorHandler for errors, and keeps the disposable in the view model.
        login.loadingState.setValue(Boolean.TRUE);
        login.disposable = Flowable.create(new LoginRequest(login.apiClient, EMAIL, password), BackpressureStrategy.BUFFER)
                .subscribe(new SeasonConsumer(login), new LoaderErrorHandler(login));
    }

    @Test
    public void pinAcceptsTheStoredParentalPinAndRefusesAnother() throws Exception {
        UserApiDelegate settings = new UserApiDelegate(new UserSettings(application));
        // Each setting is written with blockingGet before the view model exists, so it can load
        // all of them.
        settings.setParentPin("2468").blockingGet();
        settings.setParentalLock(true).blockingGet();
        settings.setPinState("STATE_VALIDATION").blockingGet();
        PinViewModel pin = get(PinViewModel.class, settings);
        // Typing before all three values have arrived would check the digits against incomplete
        // state.
        waitFor(() -> "2468".equals(pin.storedPin.get()) && Boolean.TRUE.equals(pin.validationModeLive.getValue())
                && "STATE_VALIDATION".equals(pin.pinState.get()));

        type(pin, "1357");
        // Four wrong digits raise mismatchEvent with pin_not_matching2 and no setEvent.
        assertEquals(R.string.pin_not_matching2, (int) pin.mismatchEvent.getValue().getContent());
        assertNull(pin.setEvent.getValue());

        type(pin, "2468");
        waitFor(() -> pin.setEvent.getValue() != null);
        // The filter skips any true still stored, so this returns once the correct PIN has
        // switched the parental lock off.
        assertEquals(Boolean.FALSE, await(() -> settings.observeParentalLock().filter(locked -> !locked).blockingFirst()));
    }

    /**
     * Appends one digit at a time, as keypad presses would, and idles once after the last digit so
     * the check's events are delivered.
     */
    private static void type(PinViewModel pin, String digits) {
        for (char digit : digits.toCharArray()) {
            pin.appendDigit(String.valueOf(digit));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 5 ms and idles the main looper each round. It fails with a message once 30 s
     * have passed.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("not within 30 s", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs the call off the main thread and runs the main looper until it returns. */
    private static <T> T await(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        waitFor(task::isDone);
        // If the call threw, get rethrows its exception wrapped in an ExecutionException.
        return task.get();
    }
}
