package app.progress;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's core (FacebookSdk) under a third name, as SdkContext: the
 * application's context and the Facebook app id.
 */
public final class AppContextHolder extends SdkContext {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return getApplicationContext();
    }
}
