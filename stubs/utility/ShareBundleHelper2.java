package utility;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's bundle helpers that the share code calls: each puts its value
 * only when there is one.
 */
public final class ShareBundleHelper2 {
    public static final ShareBundleHelper2 INSTANCE = new ShareBundleHelper2();

    private ShareBundleHelper2() {
    }

    public static void putStringIfNotNull(String key, String value, Bundle bundle) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putUriIfNotNull(Bundle bundle, String key, Uri uri) {
        if (uri != null) {
            bundle.putString(key, uri.toString());
        }
    }
}
