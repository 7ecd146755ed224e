/*
 * Puts a plain fragment tagged "settingsFragment" into a bare activity, then replaces it with
 * SecurityLockFragment on the back stack. It enters the same PIN at step 1 and at step 2 of the
 * lock's view model, pressing Next after each. After the second Next the lock must be popped, so
 * the settings fragment is current again. UserSettings must then, possibly later, store the PIN.
 */
package com.bellarix.video.ui.fragment;

import static com.bellarix.video.SignedInUser.stored;
import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.settings.UserSettings;

import com.bellarix.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The security PIN screen opened over the settings: a PIN typed twice is saved and the screen
 * returns to the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityLockFragmentTest {

    @Test
    public void aPinEnteredTwiceIsSavedAndTheScreenReturns() throws Exception {
        // A new UserSettings goes into the static instance before the lock exists, so the lock and
        // the final check use this one store.
        UserSettings.instance = new UserSettings(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction().add(android.R.id.content, new Fragment(), "settingsFragment").commitNow();
        SecurityLockFragment lock = new SecurityLockFragment();
        manager.beginTransaction().replace(android.R.id.content, lock, "securityLockFragment")
                .addToBackStack(null).commit();
        until(() -> lock.getView() != null && Integer.valueOf(1).equals(lock.viewModel5.stepLive.getValue()));

        // The same PIN goes in at both steps, and the step must reach 2 before the second entry is
        // made.
        lock.viewModel5.pinField.e("2468");
        lock.getView().findViewById(R.id.next_btn).performClick();
        until(() -> Integer.valueOf(2).equals(lock.viewModel5.stepLive.getValue()));
        lock.viewModel5.pinField.e("2468");
        lock.getView().findViewById(R.id.next_btn).performClick();

        // The lock leaves the manager only when its back-stack entry is popped, which restores the
        // settings fragment checked next.
        until(() -> manager.findFragmentByTag("securityLockFragment") == null);
        assertEquals("settingsFragment", manager.findFragmentById(android.R.id.content).getTag());
        // The screen closes while the store may still be writing the PIN.
        until(() -> "2468".equals(stored(UserSettings.instance.observeSecurityPin())));
    }
}
