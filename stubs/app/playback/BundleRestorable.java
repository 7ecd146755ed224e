package app.playback;

import android.os.Bundle;

/** Stand-in for ExoPlayer's Bundleable as restored from a Bundle: BundleRestorer rebuilds one. */
public interface BundleRestorable {
    interface BundleRestorer {
        BundleRestorable fromBundle(Bundle bundle);
    }
}
