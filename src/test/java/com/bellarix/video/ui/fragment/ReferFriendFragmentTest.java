/*
 * Opens MoreActivity with action 4 for a signed-in user and waits for ReferFriendFragment's
 * detailsResult, whose event holds the referral link. The link's path, from "/api/" on, is fetched
 * from the test backend, which must answer without error. The backend's discountMessage must match
 * the screen's title, and the share field must eventually contain the encoded link.
 */
package com.bellarix.video.ui.fragment;

import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import app.util.event.Event;

import backend.TestBackend;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.SignedInUser;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Refer a friend (MoreActivity action 4): the stand-in stores the referral behind the link shown. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void referralIsStoredAndItsOfferAndLinkShown() throws Exception {
        SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 4)).setup().get();
        ReferFriendFragment refer = (ReferFriendFragment) more.getSupportFragmentManager().findFragmentByTag("referFragment");
        until(() -> refer.profileViewModel.detailsResult.getValue() != null);

        // The event's content is cast to String; the link must contain "/api/", since indexOf
        // would return -1 and substring would then throw.
        String link = (String) ((Event<?>) refer.profileViewModel.detailsResult.getValue()).getContent();
        JsonObject stored = backend.get(link.substring(link.indexOf("/api/")));
        // The "error" key must be present and false; a missing key would make
        // get(...).getAsBoolean() throw.
        assertFalse(stored.get("error").getAsBoolean());
        assertEquals(stored.get("discountMessage").getAsString(), refer.binding.titleText.getText().toString());
        // The link to share, wrapped as a dynamic link, is shown in the screen's field.
        until(() -> refer.binding.searchInput.getText().toString().contains(Uri.encode(link)));
    }
}
