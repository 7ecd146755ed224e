/*
 * Checks that config entries saved through AppConfigStore are read back by a new store on the same
 * application, together with a non-zero configFetchedTime. Clearing the static instance field
 * plays the part of a process restart and makes getInstance build a new store.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import app.events.KeyValueResponse;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigStoreTest {
    @Test
    public void savedConfigSurvivesRestart() {
        Application application = RuntimeEnvironment.getApplication();
        // An earlier test's singleton would still hold that test's application and preferences.
        AppConfigStore.instance = null;
        // KeyValue is an inner class, so it needs an enclosing KeyValueResponse instance.
        KeyValueResponse.KeyValue entry = new KeyValueResponse().new KeyValue();
        entry.key = "apiHostname";
        entry.value = "streamly.example";
        AppConfigStore.getInstance(application).saveConfigEntries(Collections.singletonList(entry));

        // A restart drops the singleton; the next one reads the stored values back.
        AppConfigStore.instance = null;
        AppConfigStore restarted = AppConfigStore.getInstance(application);
        assertEquals("streamly.example", restarted.getApiHostname());
        // A non-zero time shows that the save also recorded when the config was fetched.
        assertNotEquals(0, restarted.configFetchedTime);
    }
}
