package util;

import android.os.Bundle;

import java.util.List;

/** Stand-in for ExoPlayer's BundleableUtil under this name; app.playback.util.BundleListUtil does the work. */
public final class BundleListUtil {
    private BundleListUtil() {
    }

    public static <T> List<T> fromBundleList(app.playback.util.BundleListUtil.Creator<T> creator, List<Bundle> bundles, List<?> defaultValue) {
        return app.playback.util.BundleListUtil.fromBundleList(creator, bundles, defaultValue);
    }
}
