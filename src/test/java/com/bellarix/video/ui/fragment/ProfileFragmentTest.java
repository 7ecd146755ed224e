/*
 * Tests the profile screen of MoreActivity (action 1) against the test backend. The first test
 * loads a signed-in user's name into the form, then saves a new name and a photo picked from the
 * gallery. It changes the password, using the backend's login as the proof. After a restart, a
 * fresh screen must show the saved name and photo. The second test checks that a name with a
 * non-ASCII letter is stored exactly as typed. open() builds the screen, and profile() finds the
 * fragment by its tag.
 */
package com.bellarix.video.ui.fragment;

import static backend.TestBackend.json;
import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import backend.TestBackend;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.SignedInUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The profile screen (MoreActivity action 1) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void showsTheUserAndKeepsANewNamePhotoAndPassword() throws Exception {
        SignedInUser user = SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        ActivityController<MoreActivity> screen = open();
        ProfileFragment profile = profile(screen);
        // The name loads asynchronously from the backend, so the form is edited only after the
        // loaded name is shown.
        until(() -> "Ana".equals(profile.binding.mNameInput.getText().toString()));

        // A new name, and a photo picked in the gallery, go out with Save.
        profile.binding.mNameInput.setText("Ana Maria");
        profile.binding.mAvatarImage.performClick();
        Intent pick = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The content resolver is told to serve the generated PNG bytes for this URI before the
        // pick result arrives, so the screen can read the photo it is handed.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        profile.binding.mSaveButton.performClick();
        // Both parts are checked in one poll, so neither a name-only nor a photo-only save ends
        // the wait.
        until(() -> "Ana Maria".equals(user.profile(backend).get("name").getAsString())
                && !user.profile(backend).get("profilePic").isJsonNull());

        // The password changes once the old one and the new one twice are in and the box is ticked.
        profile.viewModel4.form.oldPassword.set("secret12");
        profile.viewModel4.form.newPassword.set("secret34");
        profile.viewModel4.form.confirmPassword.set("secret34");
        profile.binding.mSwitch.setChecked(true);
        profile.binding.mTermsCheckBox.setChecked(true);
        // login answers with an error flag that is false once the stored password is "secret34";
        // polling it waits for the change to land.
        until(() -> !backend.api("login", json("email", user.email, "password", "secret34"), null).get("error").getAsBoolean());

        // After a restart the screen shows what the stand-in kept.
        screen.pause().stop().destroy();
        ProfileFragment again = profile(open());
        until(() -> "Ana Maria".equals(again.binding.mNameInput.getText().toString()));
        // The form's profileImage must equal the backend's stored value, and the next line rules
        // out both being empty.
        assertEquals(user.profile(backend).get("profilePic").getAsString(), again.viewModel4.form.profileImage.get());
        assertFalse(user.profile(backend).get("profilePic").getAsString().isEmpty());
    }

    @Test
    public void aNameWithAnAccentReachesTheBackendAsTyped() throws Exception {
        SignedInUser user = SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        ProfileFragment profile = profile(open());
        until(() -> "Ana".equals(profile.binding.mNameInput.getText().toString()));
        profile.binding.mNameInput.setText("Ana Mar\u00eda");
        profile.binding.mSaveButton.performClick();
        // Waiting for any change from the old name, then comparing exactly, means a garbled
        // encoding fails the assertion instead of stalling the wait.
        until(() -> !"Ana".equals(user.profile(backend).get("name").getAsString()));
        assertEquals("Ana Mar\u00eda", user.profile(backend).get("name").getAsString());
    }

    private static ActivityController<MoreActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 1);
        return Robolectric.buildActivity(MoreActivity.class, intent).setup();
    }

    private static ProfileFragment profile(ActivityController<MoreActivity> screen) {
        ProfileFragment fragment = (ProfileFragment) screen.get().getSupportFragmentManager().findFragmentByTag("profileFragment");
        // Fails at once if MoreActivity did not add a fragment under "profileFragment".
        assertNotNull(fragment);
        return fragment;
    }

    private static byte[] png() {
        // A 4 by 4 bitmap filled with one opaque colour and compressed at quality 100 gives a
        // small valid PNG for the upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
