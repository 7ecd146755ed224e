package com.bellarix.video.ui;

import static com.bellarix.video.SignedInUser.stored;
import static com.bellarix.video.SignedInUser.tap;
import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.SettingsSwitchBinding;
import app.settings.UserSettings;
import app.ui.observers.ParentalLockFragment;

import backend.TestBackend;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.R;
import com.bellarix.video.SignedInUser;
import com.bellarix.video.ui.fragment.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The parental PIN: set from Settings on the lock screen, then asked for by the lock screen on the
 * next launch (as MainActivity starts it, with pinstate 4), after the biometric prompt, where a
 * wrong PIN is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void parentalPinSetInSettingsIsAskedForOnTheNextLaunch() throws Exception {
        SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 2)).setup().get();
        SettingsFragment settings = (SettingsFragment) more.getSupportFragmentManager().findFragmentByTag("settingsFragment");
        SettingsSwitchBinding lockRow = (SettingsSwitchBinding) settings.binding.parentalLockRow;
        tap(lockRow.switchButton);
        until(() -> shadowOf(more).peekNextStartedActivityForResult() != null);
        Intent lock = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());

        LockScreenActivity setting = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        ParentalLockFragment newPin = pinScreen(setting);
        until(() -> "STATE_ENTER_NEW".equals(newPin.pinViewModel.pinState.get()));
        type(newPin, "2468");
        // A person takes a moment before typing it again, by which time the first step is stored.
        until(() -> "STATE_CONFIRM".equals(stored(UserSettings.instance.observePinState())));
        type(newPin, "2468");
        until(() -> setting.isFinishing() && Boolean.TRUE.equals(stored(UserSettings.instance.observeParentalLock())));

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LockScreenActivity.class).putExtra("pinstate", 4);
        LockScreenActivity asking = Robolectric.buildActivity(LockScreenActivity.class, launch).setup().get();
        // The device has a biometric sensor: its prompt comes first, and a face it does not know
        // brings up the PIN. (When the lock state is read before its request is kept, the read
        // ends in an error too, and the PIN comes up at once.)
        String biometric = "androidx.biometric.BiometricFragment";
        String pinTag = ParentalLockFragment.class.getSimpleName();
        until(() -> asking.getSupportFragmentManager().findFragmentByTag(biometric) != null
                || asking.getSupportFragmentManager().findFragmentByTag(pinTag) != null);
        if (asking.getSupportFragmentManager().findFragmentByTag(pinTag) == null) {
            asking.authCallback.onAuthenticationFailed();
        }
        ParentalLockFragment pin = pinScreen(asking);
        until(() -> Boolean.TRUE.equals(pin.pinViewModel.validationMode.getValue()));
        type(pin, "1357");
        until(() -> asking.getString(R.string.pin_not_matching2).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(asking.isFinishing());
        type(pin, "2468");
        until(asking::isFinishing);
        assertTrue(asking.isFinishing());
    }

    /** The PIN screen once the lock state has been read (its answer may put it up twice). */
    private static ParentalLockFragment pinScreen(LockScreenActivity activity) throws Exception {
        String tag = ParentalLockFragment.class.getSimpleName();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Thread.sleep(200);
        until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        return (ParentalLockFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void type(ParentalLockFragment fragment, String digits) {
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char digit : digits.toCharArray()) {
            fragment.getView().findViewById(keys[digit - '0']).performClick();
        }
    }
}
