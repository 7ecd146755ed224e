package app.playback.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ExoPlayer's BundleableUtil.fromBundleList: each Bundle rebuilt by the creator, or the default for no list. */
public final class BundleListUtil {
    private BundleListUtil() {
    }

    public interface Creator<T> {
        T fromBundle(Bundle bundle);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> fromBundleList(Creator<T> creator, List<Bundle> bundles, List<?> defaultValue) {
        if (bundles == null) {
            return (List<T>) defaultValue;
        }
        List<T> values = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            values.add(creator.fromBundle(bundle));
        }
        return values;
    }
}
