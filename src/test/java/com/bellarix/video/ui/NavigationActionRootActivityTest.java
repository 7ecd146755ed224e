/*
 * Robolectric tests that start NavigationActionRootActivity with a "menuid" extra holding a
 * navigation action id. Each test checks that the NavHostController lands on that action's
 * destination, then clicks the second screen's button and expects FirstFragment again. The second
 * test recreates the activity, as a configuration change does, before checking. So the destination
 * must survive recreation, and one click must still leave it. Every check idles the main looper
 * first, because the navigation and fragment work are posted there.
 */
package com.bellarix.video.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavHostController;
import org.robolectric.RuntimeEnvironment;

import com.bellarix.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationActionRootActivityTest {

    @Test
    public void menuIdOpensItsDestinationAndTheButtonGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActionRootActivity.class)
                .putExtra("menuid", R.id.action_FirstFragment_to_SecondFragment);
        NavigationActionRootActivity activity = Robolectric.buildActivity(NavigationActionRootActivity.class, intent).setup().get();
        // The navigation started by the extra and its fragment transaction run as posted
        // main-looper tasks, so without idling the current destination could still be the start
        // destination.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostController controller = activity.navController;
        assertEquals(R.id.SecondFragment, controller.getCurrentDestination().getId());
        activity.findViewById(R.id.button_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.FirstFragment, controller.getCurrentDestination().getId());
    }

    @Test
    public void turnedItKeepsItsDestinationAndOneBackLeavesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActionRootActivity.class)
                .putExtra("menuid", R.id.action_FirstFragment_to_SecondFragment);
        // recreate() destroys the activity and builds a new instance from its saved state, and
        // get() then returns that new instance, so navController below belongs to the recreated
        // activity.
        NavigationActionRootActivity activity = Robolectric.buildActivity(NavigationActionRootActivity.class, intent)
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostController controller = activity.navController;
        assertEquals(R.id.SecondFragment, controller.getCurrentDestination().getId());
        activity.findViewById(R.id.button_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.FirstFragment, controller.getCurrentDestination().getId());
    }
}
