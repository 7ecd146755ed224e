package topics;

import android.content.Intent;

/**
 * Stand-in for Firebase Messaging's wake-lock holder: complete releases the wake lock an intent
 * was started with. No wake lock is taken by these stand-ins, so there is nothing to release.
 */
public final class WakefulIntents {
    private WakefulIntents() {
    }

    public static void complete(Intent intent) {
    }
}
