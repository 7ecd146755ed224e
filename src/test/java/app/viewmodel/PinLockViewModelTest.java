/*
 * Tests the PIN lock view model against a PIN saved in UserSettings. A wrong entry raises the
 * not-matching error and leaves the step at 3, while the saved PIN moves it to 1. A view model
 * cleared from its store keeps the PIN it read and does not pick up a later save.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.repository.UserApiDelegate;
import app.settings.UserSettings;
import app.util.event.Event;

import com.bellarix.video.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The security lock over the stored PIN: the saved PIN read back through CallbackAdapter kind 4
 * is the one the check compares with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinLockViewModelTest {

    @Test
    public void aWrongPinShowsTheErrorAndTheSavedPinUnlocks() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        UserSettings settings = new UserSettings(application);
        // blockingGet waits until the PIN is written, so the view model built next can read it.
        settings.setSecurityPin("1234").blockingGet();
        PinLockViewModel viewModel = new PinLockViewModel(new UserApiDelegate(settings));
        // The view model gets its state asynchronously; clicks are made only once stepLive has
        // reached 3.
        waitFor(() -> Integer.valueOf(3).equals(viewModel.stepLive.getValue()));
        View next = new View(application);
        // onClick acts on the view's id, so a bare view given next_btn's id is treated as that
        // button.
        next.setId(R.id.next_btn);

        viewModel.pinField.e("9999");
        viewModel.onClick(next);
        shadowOf(Looper.getMainLooper()).idle();
        Event<Integer> error = viewModel.errorLive.getValue();
        assertEquals(Integer.valueOf(R.string.pin_not_matching), error.getContent());
        assertEquals(Integer.valueOf(3), viewModel.stepLive.getValue());

        viewModel.pinField.e("1234");
        viewModel.onClick(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), viewModel.stepLive.getValue());
    }

    @Test
    public void aClearedLockNoLongerFollowsTheSavedPin() throws Exception {
        UserSettings settings = new UserSettings(RuntimeEnvironment.getApplication());
        settings.setSecurityPin("1234").blockingGet();
        // Held as the lock screen holds it, and cleared as closing the screen clears it.
        ViewModelStore store = new ViewModelStore();
        PinLockViewModel cleared = new ViewModelProvider(store, new ViewModelFactory(new UserApiDelegate(settings)))
                .get(PinLockViewModel.class);
        waitFor(() -> "1234".equals(cleared.savedPin));
        // Clearing the store clears the view model, which ends its following of the saved PIN.
        store.clear();

        settings.setSecurityPin("5678").blockingGet();
        PinLockViewModel current = new PinLockViewModel(new UserApiDelegate(settings));
        // A fresh view model seeing 5678 shows that the new PIN has been delivered, so the cleared
        // one still holding 1234 is not a delivery delay.
        waitFor(() -> "5678".equals(current.savedPin));
        assertEquals("1234", cleared.savedPin);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1200 rounds of 25 ms, about 30 s; each round drains the main looper so posted
        // updates land.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
