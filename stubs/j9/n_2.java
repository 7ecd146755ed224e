// Stand-in for ExoPlayer 2.16's DefaultRenderersFactory (minified name): renderers that decode
// nothing, one per track type (video 2, audio 1, text 3, metadata 5).
package j9;

import android.content.Context;

public class n_2 {
    public final Context context;
    /** Extension renderer mode. */
    public int c;

    public n_2(Context context) {
        this.context = context;
    }

    /** createRenderers: the handler and the four outputs are accepted and not used. */
    public s1_2[] a(Object handler, Object videoListener, Object audioListener, Object textOutput, Object metadataOutput) {
        return new s1_2[] {new s1_2(2), new s1_2(1), new s1_2(3), new s1_2(5)};
    }
}
