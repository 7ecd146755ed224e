/*
 * Checks that the application's onCreate starts Tracker with the configured app GUID and with the
 * application as its context. Robolectric creates ConfiguredApplication, named in @Config, before
 * the test method runs, so the test only reads Tracker.getInstance afterwards.
 */
package com.bellarix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kochava.tracker.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** The start of attribution tracking in the application's onCreate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BellarixApplicationTrackerTest.ConfiguredApplication.class)
public class BellarixApplicationTrackerTest {

    /** The application of a build that is given a Kochava app GUID. */
    public static class ConfiguredApplication extends BellarixApplication {
        @Override
        public void onCreate() {
            // Must be set before super.onCreate, which starts tracking with it.
            gk.b_2.appGuid = "kobellarix-test";
            super.onCreate();
        }
    }

    @Test
    public void onCreateStartsTrackingWithTheAppGuid() {
        Tracker tracker = Tracker.getInstance();
        assertEquals("kobellarix-test", tracker.appGuid);
        assertSame(RuntimeEnvironment.getApplication(), tracker.context);
    }
}
