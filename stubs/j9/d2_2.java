// Stand-in: TracksInfo under its other minified name; see app.playback.d2_2.
package j9;

import java.util.Collections;
import java.util.List;

public class d2_2 extends app.playback.d2_2 {
    public d2_2(List<oa.t0_2> groups) {
        super(groups);
    }

    /** The tracks known for an item without decoding it: its own stream as one video track. */
    public static d2_2 forItem(b1_2 item) {
        return new d2_2(Collections.singletonList(oa.t0_2.forItem(item)));
    }
}
