/*
 * Starts MoreActivity with an action extra of 42, which it does not handle. It checks that the
 * activity shows the guest-mode toast, with its exact text including the trailing space, and then
 * finishes.
 */
package com.bellarix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MoreActivity picks its screen by the action extra; an action it does not know is for guests. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void unknownActionShowsTheGuestMessageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 42);
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();

        assertEquals("Guest mode is not Available ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
