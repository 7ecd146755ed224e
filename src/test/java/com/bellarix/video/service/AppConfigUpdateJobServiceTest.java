/*
 * Starts AppConfigUpdateJobService as a bare service with no activity created first, and checks
 * that the job alone fetches the config from the test backend and writes its apiHostname into
 * AppConfigStore.
 */
package com.bellarix.video.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.settings.AppConfigStore;

import backend.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The config update job as Android starts it in a fresh process, where no screen has run. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigUpdateJobServiceTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theJobFetchesAndStoresTheConfigWithoutAScreen() throws Exception {
        AppConfigUpdateJobService job = Robolectric.buildService(AppConfigUpdateJobService.class).create().get();
        // A null JobParameters is passed; the job is then watched only through its finished flag.
        job.onStartJob(null);
        // Polls at most 1200 times with a 25 ms sleep, about 30 seconds, idling the main looper so
        // posted work can finish the job.
        for (int i = 0; i < 1200 && !shadowOf(job).getIsJobFinished(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(job).getIsJobFinished());
        // The backend's config for the key in the fenmelix.configApiKey property supplies the
        // hostname that AppConfigStore must hold.
        backend.getConfig(System.getProperty("fenmelix.configApiKey"));
        assertEquals(backend.config.get("apiHostname"), AppConfigStore.getInstance(job).getApiHostname());
    }
}
