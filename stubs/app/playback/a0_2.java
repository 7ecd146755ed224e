// Stand-in for ExoPlayer 2.16's ExoPlayer.Builder (minified name): the suppliers the player is built from.
package app.playback;

import android.content.Context;

public class a0_2 {
    public final Context context;
    public j9.u_2 c;
    public v_2 d;
    public j9.r_2 e;
    public boolean s;

    public a0_2(Context context) {
        this.context = context;
    }
}
