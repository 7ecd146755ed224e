/*
 * Drives the settings screen through MoreActivity, signed in against the backend rule, and waits
 * with until for values that arrive later. Each test closes the screen it used and opens a new
 * one, so a check on the new screen only passes for what was stored or what the old screen no
 * longer does. Quality is picked in the child sheet, the family filter is toggled and then checked
 * on a freshly started home screen, and the pins are read masked from the fragment's view model.
 */
package com.bellarix.video.ui.fragment;

import static com.bellarix.video.SignedInUser.stored;
import static com.bellarix.video.SignedInUser.tap;
import static com.bellarix.video.SignedInUser.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.binding.DownloadSettingsBinding;
import app.binding.QualityOptionsBinding;
import app.binding.SettingsSwitchBinding;
import app.settings.AppConfigStore;
import app.settings.UserSettings;
import app.viewmodel.PlayerViewModel;

import backend.TestBackend;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.R;
import com.bellarix.video.SignedInUser;
import com.bellarix.video.ui.MainActivity;
import com.bellarix.video.ui.MainActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The settings screen (MoreActivity action 2): the video quality, the family filter and the stored pins. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own backend.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void chosenVideoQualityIsKeptAcrossARestart() throws Exception {
        SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        ActivityController<MoreActivity> screen = open();
        SettingsFragment settings = settings(screen);
        DownloadSettingsBinding qualityRow = (DownloadSettingsBinding) settings.binding.videoQualityRow;
        // Waiting for the starting label makes sure the row has loaded before it is clicked, and
        // that the later FHD really comes from the choice.
        until(() -> "HD".equals(qualityRow.labelView.getText().toString()));
        qualityRow.clickableLayout.performClick();
        // The sheet is added to the fragment's child manager, which may happen after the click
        // returns, so the lookup is polled first.
        until(() -> settings.getChildFragmentManager().findFragmentByTag("changeVideoQuality") != null);
        ChangeVideoQuality sheet = (ChangeVideoQuality) settings.getChildFragmentManager().findFragmentByTag("changeVideoQuality");
        // The sheet's binding exists only once its view is built.
        until(() -> sheet.qualityBinding != null);
        QualityOptionsBinding options = (QualityOptionsBinding) sheet.qualityBinding;
        options.choiceGroup.check(R.id.fhd_checked);
        options.getRoot().findViewById(R.id.confirm_btn).performClick();
        // Tearing the activity down means the second screen can only show FHD if the choice was
        // stored.
        screen.pause().stop().destroy();

        DownloadSettingsBinding again = (DownloadSettingsBinding) settings(open()).binding.videoQualityRow;
        until(() -> "FHD".equals(again.labelView.getText().toString()));
    }

    @Test
    public void familyFilterSwitchIsStoredAndHidesTheAdultTitleFromHome() throws Exception {
        SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        SettingsSwitchBinding filterRow = (SettingsSwitchBinding) settings(open()).binding.familyFilterRow;
        // On until the account is known to be upgradable; turned off and on again here.
        until(filterRow.switchButton::isChecked);
        tap(filterRow.switchButton);
        // Both the stored value and the switch must agree before the home screen is checked, or
        // home could read the old value.
        until(() -> Boolean.FALSE.equals(stored(UserSettings.instance.observeFamilyFilter()))
                && !filterRow.switchButton.isChecked());
        // With the filter off the adult title appears on home; with it on, below, it must be gone.
        assertTrue(home().contains("The Night Vault"));
        tap(filterRow.switchButton);
        // Switching back on must set both the app config flag and the stored user setting.
        until(() -> AppConfigStore.getInstance(RuntimeEnvironment.getApplication()).familyFilter
                && Boolean.TRUE.equals(stored(UserSettings.instance.observeFamilyFilter())));
        assertFalse(home().contains("The Night Vault"));
    }

    @Test
    public void aClosedSettingsScreenNoLongerFollowsThePins() throws Exception {
        SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        UserSettings.instance.setParentPin("1111").blockingGet();
        UserSettings.instance.setSecurityPin("2222").blockingGet();
        ActivityController<MoreActivity> screen = open();
        // The view model of the screen about to close is kept to check later that it stopped
        // updating.
        PlayerViewModel closed = settings(screen).viewModel6;
        // One star per digit: "1111" and "2222" both give "****", so after the change "12345"
        // shows as five stars in subtitleText and "123456" as six in titleText.
        until(() -> "****".equals(closed.subtitleText.getValue()) && "****".equals(closed.titleText.getValue()));
        screen.pause().stop().destroy();

        UserSettings.instance.setParentPin("12345").blockingGet();
        UserSettings.instance.setSecurityPin("123456").blockingGet();
        PlayerViewModel open = settings(open()).viewModel6;
        until(() -> "*****".equals(open.subtitleText.getValue()) && "******".equals(open.titleText.getValue()));
        // The closed screen's model still shows four stars, so after destroy it no longer follows
        // the changed pins.
        assertEquals("****", closed.subtitleText.getValue());
        assertEquals("****", closed.titleText.getValue());
    }

    /** What a newly started home screen shows once its rails are in. */
    private static List<String> home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        View view = main.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area).getView();
        // "Orbit Nine" appears once the rails have loaded, so the returned texts are complete and
        // any missing title was filtered out.
        until(() -> MainActivityTest.texts(view).contains("Orbit Nine"));
        return MainActivityTest.texts(view);
    }

    private static ActivityController<MoreActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 2);
        return Robolectric.buildActivity(MoreActivity.class, intent).setup();
    }

    private static SettingsFragment settings(ActivityController<MoreActivity> screen) {
        return (SettingsFragment) screen.get().getSupportFragmentManager().findFragmentByTag("settingsFragment");
    }
}
