// Stand-in for ExoPlayer 2.16's Bundleable: a value that writes itself to a Bundle.
package app.playback;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();
}
