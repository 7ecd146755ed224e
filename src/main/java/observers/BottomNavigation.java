/*
 * Static helper whose private constructor keeps it from being instantiated.
 */
package observers;

import com.bellarix.video.ui.MainActivity;

/** Shows the main screen's bottom navigation, inflating its stub the first time only. */
final class BottomNavigation {
    private BottomNavigation() {
    }

    /**
     * Both the configuration success and failure observers call this, so it may run twice; the
     * parent check turns the second call into a no-op.
     */
    static void show(MainActivity activity) {
        // An inflated ViewStub has left its parent.
        if (activity.bottomNavStub.getParent() != null) {
            activity.bottomNavStub.inflate();
        }
    }
}
