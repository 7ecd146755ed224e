/*
 * Loads the user id once from the default shared preferences into a static field. It uses
 * double-checked locking: the volatile loaded flag is read without the lock, then checked again
 * under the write lock. userId stays null when no value is stored, and later calls return without
 * touching preferences.
 */
package app.events2;

import android.preference.PreferenceManager;
import app.progress.SdkContext;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class UserIdStore {
    public static final String TAG = UserIdStore.class.getSimpleName();
    public static String userId;
    public static final UserIdStore INSTANCE = new UserIdStore();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static volatile boolean loaded;

    public static void loadUserId() {
        if (!loaded) {
            ReentrantReadWriteLock reentrantReadWriteLock = lock;
            reentrantReadWriteLock.writeLock().lock();
            try {
                // Checked again under the lock, because another thread may have finished loading
                // while this one waited.
                if (!loaded) {
                    userId = PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                    // Set only after userId is assigned. Because the flag is volatile, a thread
                    // that sees true also sees the id.
                    loaded = true;
                }
            } finally {
                reentrantReadWriteLock.writeLock().unlock();
            }
        }
    }
}
