package video;

import android.view.Display;

/**
 * Stand-in for ExoPlayer's VideoFrameReleaseHelper: the display's vsync duration and offset (ns),
 * which the DisplayHelper.Listener sets from the display's refresh rate.
 */
public class FrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

    public static final class DisplayHelper {
        private DisplayHelper() {
        }

        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
