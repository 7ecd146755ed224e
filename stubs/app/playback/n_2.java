// Stand-in: DefaultRenderersFactory under the name the player code uses; see j9.n_2.
package app.playback;

import android.content.Context;

public class n_2 extends j9.n_2 {
    public n_2(Context context) {
        super(context);
    }
}
