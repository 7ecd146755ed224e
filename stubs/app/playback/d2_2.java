// Stand-in for ExoPlayer 2.16's TracksInfo (minified name): the track groups of the current item.
package app.playback;

import java.util.Collections;
import java.util.List;

public class d2_2 {
    public static final d2_2 b = new d2_2(Collections.emptyList());

    public final List<oa.t0_2> groups;

    public d2_2(List<oa.t0_2> groups) {
        this.groups = groups;
    }
}
