/*
 * Synchronous config fetch. It makes sure the shared ApplicationComponent exists, builds a
 * ConfigRequest over an ApiClient, and blocks on the first result from pp.e_2.b. On success it
 * hands the response entries to the store. A failed result and a runtime exception both give
 * false. Because it blocks, it must not run on the main thread.
 */
package mo;

import android.app.Application;
import android.util.Log;

import app.callbacks.ApplicationComponent;
import app.events.KeyValueResponse;
import app.repository.ApiClient;
import app.repository.ConfigRequest;
import app.settings.AppConfigStore;
import app.util.event.ResultHolder;

/**
 * The config update that AppConfigUpdateJobService and AppConfigUpdateService run off the main
 * thread: fetches the configuration from the backend through the shared request component, waits
 * for it, and stores its entries. Returns whether the config was stored.
 */
public final class AppConfigSync {

    private AppConfigSync() {
    }

    public static Boolean sync(AppConfigStore store) {
        // Created when missing, as the screens do: the job may run in a process no screen started.
        if (ApplicationComponent.instance == null) {
            // Requires store.applicationContext to be an Application; any other context type fails
            // this cast.
            ApplicationComponent.instance = new ApplicationComponent((Application) store.applicationContext);
        }
        ApplicationComponent component = ApplicationComponent.instance;
        try {
            // blockingFirst waits for the first emission and rethrows stream errors as runtime
            // exceptions, which the catch below turns into false.
            ResultHolder<?> result = pp.e_2.b(new ConfigRequest(new ApiClient(component)), pp.a_2.BUFFER).blockingFirst();
            if (!result.isSuccess()) {
                return false;
            }
            // The result is cast to KeyValueResponse only after it reports success.
            store.saveConfigEntries(((KeyValueResponse) result.value).entries);
            return true;
        } catch (RuntimeException e) {
            Log.d("AppConfigSync", "config fetch failed", e);
            return false;
        }
    }
}
