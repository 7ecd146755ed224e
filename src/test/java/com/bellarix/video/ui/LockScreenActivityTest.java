/*
 * Walks the parental PIN through the app's screens: Settings opens the lock screen for a result,
 * the PIN is entered twice to set it, a new lock screen launched with pinstate 4 asks for it, and
 * Settings then uses it to switch the lock off. Every wait goes through SignedInUser.until, and
 * stored values are read with SignedInUser.stored from what UserSettings observes. askedForPin
 * gets past the biometric prompt, pinScreen settles on the PIN fragment actually shown, and type
 * clicks digit buttons on that fragment.
 */
package com.bellarix.video.ui;

import static com.bellarix.video.SignedInUser.stored;
import static com.bellarix.video.SignedInUser.tap;
import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * The parental PIN: set from Settings on the lock screen (a second entry that differs starts over),
 * then asked for by the lock screen on the next launch (as MainActivity starts it, with pinstate
 * 4), after the biometric prompt, where a wrong PIN is refused and the right one lets the user in
 * with the lock kept on; Settings switches it off with the PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void parentalPinSetInSettingsIsAskedForOnTheNextLaunch() throws Exception {
        // A user is signed in against the test backend before any screen opens.
        SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        // Action 2 opens MoreActivity on its settings fragment, which is found by the tag
        // settingsFragment.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 2)).setup().get();
        SettingsFragment settings = (SettingsFragment) more.getSupportFragmentManager().findFragmentByTag("settingsFragment");
        SettingsSwitchBinding lockRow = (SettingsSwitchBinding) settings.binding.parentalLockRow;
        // Tapping the lock switch starts the lock screen for a result; the wait picks up that
        // intent.
        tap(lockRow.switchButton);
        until(() -> shadowOf(more).peekNextStartedActivityForResult() != null);
        Intent lock = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());

        // The lock screen is built from that same intent, so it opens in the mode that Settings
        // asked for.
        LockScreenActivity setting = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        ParentalLockFragment newPin = pinScreen(setting);
        // The state must reach STATE_ENTER_NEW before digits are typed; typed any earlier, they
        // would be taken in another state.
        until(() -> "STATE_ENTER_NEW".equals(newPin.pinViewModel.pinState.get()));
        type(newPin, "2468");
        // A person takes a moment before typing it again, by which time the first step is stored.
        until(() -> "STATE_CONFIRM".equals(stored(UserSettings.instance.observePinState())));
        // A different second entry starts over: any new PIN can then be entered and confirmed.
        type(newPin, "1357");
        // After the mismatch the state is back at STATE_ENTER_NEW, so 3690 starts a fresh first
        // entry.
        until(() -> "STATE_ENTER_NEW".equals(newPin.pinViewModel.pinState.get()));
        type(newPin, "3690");
        until(() -> "STATE_CONFIRM".equals(stored(UserSettings.instance.observePinState())));
        type(newPin, "3690");
        // The lock and the PIN are written one after the other while the screen closes.
        until(() -> setting.isFinishing() && Boolean.TRUE.equals(stored(UserSettings.instance.observeParentalLock()))
                && stored(UserSettings.instance.observeParentPin()) != null);
        // The stored PIN is the confirmed 3690, not the discarded 2468 or 1357.
        assertEquals("3690", stored(UserSettings.instance.observeParentPin()));

        // pinstate 4 is the extra that MainActivity passes when the lock is on.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LockScreenActivity.class).putExtra("pinstate", 4);
        LockScreenActivity asking = Robolectric.buildActivity(LockScreenActivity.class, launch).setup().get();
        ParentalLockFragment pin = askedForPin(asking);
        type(pin, "1357");
        // 1357 is refused with the pin_not_matching2 toast, and the screen stays open.
        until(() -> asking.getString(R.string.pin_not_matching2).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(asking.isFinishing());
        // The state must return to STATE_VERIFY before the right PIN is typed.
        until(() -> "STATE_VERIFY".equals(stored(UserSettings.instance.observePinState())));
        type(pin, "3690");
        until(asking::isFinishing);
        // Let in, the lock stays on: the next launch asks again.
        askedForPin(Robolectric.buildActivity(LockScreenActivity.class, launch).setup().get());
        assertEquals(Boolean.TRUE, stored(UserSettings.instance.observeParentalLock()));

        // Switched off in Settings with the PIN.
        tap(lockRow.switchButton);
        until(() -> shadowOf(more).peekNextStartedActivityForResult() != null);
        LockScreenActivity switching = Robolectric.buildActivity(LockScreenActivity.class,
                shadowOf(more).getNextStartedActivityForResult().intent).setup().get();
        ParentalLockFragment off = askedForPin(switching);
        // The screen opened by the second tap enters STATE_VALIDATION; the correct PIN there
        // writes the lock off and finishes the screen.
        until(() -> "STATE_VALIDATION".equals(off.pinViewModel.pinState.get()));
        type(off, "3690");
        until(() -> switching.isFinishing() && Boolean.FALSE.equals(stored(UserSettings.instance.observeParentalLock())));
    }

    /**
     * The PIN screen of a lock screen opened with the lock on. The device has a biometric sensor:
     * its prompt comes first, and a face it does not know brings up the PIN. (When the lock state
     * is read before its request is kept, the read ends in an error too, and the PIN comes up at
     * once.)
     */
    private static ParentalLockFragment askedForPin(LockScreenActivity asking) throws Exception {
        // Fragment tag that androidx.biometric uses for its prompt.
        String biometric = "androidx.biometric.BiometricFragment";
        String pinTag = ParentalLockFragment.class.getSimpleName();
        // Waits for whichever appears first, the prompt or the PIN screen.
        until(() -> asking.getSupportFragmentManager().findFragmentByTag(biometric) != null
                || asking.getSupportFragmentManager().findFragmentByTag(pinTag) != null);
        if (asking.getSupportFragmentManager().findFragmentByTag(pinTag) == null) {
            // With only the prompt up, a failed authentication stands for an unknown face and
            // brings up the PIN screen.
            asking.authCallback.onAuthenticationFailed();
        }
        ParentalLockFragment pin = pinScreen(asking);
        // Waits until validationMode is true, which every caller needs before typing.
        until(() -> Boolean.TRUE.equals(pin.pinViewModel.validationMode.getValue()));
        return pin;
    }

    /** The PIN screen once the lock state has been read (its answer may put it up twice). */
    private static ParentalLockFragment pinScreen(LockScreenActivity activity) throws Exception {
        String tag = ParentalLockFragment.class.getSimpleName();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The 200 ms pause lets a second copy, put up by the answer about the lock state, replace
        // the first before the resumed check.
        Thread.sleep(200);
        // The fragment is looked up again on every check, so the one returned is the copy that is
        // resumed at the end.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        return (ParentalLockFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void type(ParentalLockFragment fragment, String digits) {
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        // Each character picks its button by digit - '0', so '7' gives index 7 and clicks
        // R.id.btn7; only the characters 0 to 9 map to a button.
        for (char digit : digits.toCharArray()) {
            fragment.getView().findViewById(keys[digit - '0']).performClick();
        }
    }
}
