// Stand-in: ExoPlayer.Builder under its other minified name; see app.playback.a0_2.
package j9;

import android.content.Context;

public class a0_2 extends app.playback.a0_2 {
    public a0_2(Context context) {
        super(context);
    }
}
