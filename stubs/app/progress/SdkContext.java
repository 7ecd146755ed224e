package app.progress;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Facebook SDK's core (FacebookSdk): the application's context, the app id from
 * the manifest's "com.facebook.sdk.ApplicationId" meta-data (none in this app), and the executor
 * for the SDK's background work. The SDK initialises itself with the process's application, and
 * so does this stand-in. d0_2 here and l7.d0_2 are its minified names.
 */
public class SdkContext {
    /**
     * The SDK by default hands out AsyncTask's thread pool instead of its own daemon pool.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FacebookSdk");
        thread.setDaemon(true);
        return thread;
    });

    protected SdkContext() {
    }

    /** The application's context, or null while no application has been created. */
    public static Context getApplicationContext() {
        // The SDK throws when this is called before it is initialised; here the caller gets
        // whatever ActivityThread holds.
        return ActivityThread.currentApplication();
    }

    public static Executor getExecutor() {
        return executor;
    }

    /** The Facebook app id given in the manifest, or null when it gives none. */
    public static String getApplicationId() {
        Context context = getApplicationContext();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object applicationId = metaData == null ? null : metaData.get("com.facebook.sdk.ApplicationId");
            return applicationId == null ? null : applicationId.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
