// Stand-in for AndroidX MediaRouter's MediaRouteButton (not served): shown while a cast device is
// there; a click chooses the first device, or ends the session with it.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaRouteButton extends ImageButton {
    public cc.b_2 castContext;

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentDescription("Cast");
    }

    public void setCastContext(cc.b_2 castContext) {
        this.castContext = castContext;
        refresh();
    }

    public void refresh() {
        setVisibility(castContext != null && castContext.isCastAvailable() ? VISIBLE : GONE);
    }

    @Override
    public boolean performClick() {
        // MediaRouteButton opens a route chooser or controller dialog on click; this stub acts at
        // once, with no dialog.
        super.performClick();
        if (castContext == null || !castContext.isCastAvailable()) {
            return false;
        }
        if (castContext.b().c() != null) {
            castContext.b().endCurrentSession(true);
        } else {
            castContext.b().startSession(castContext.devices.get(0));
        }
        return true;
    }
}
