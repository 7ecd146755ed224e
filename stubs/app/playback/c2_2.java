// Stand-in for ExoPlayer 2.16's Timeline (minified name): the playlist's items at one moment.
package app.playback;

import java.util.Collections;
import java.util.List;

public class c2_2 {
    public final List<b1_2> items;

    public c2_2(List<b1_2> items) {
        this.items = Collections.unmodifiableList(items);
    }
}
