// Stand-in for ExoPlayer 2.16's TrackGroupArray (minified name): groups of formats; a is their count.
package oa;

public class t0_2 {
    public static final t0_2 EMPTY = new t0_2(new j9.v0_2[0][]);

    public final int a;
    public final j9.v0_2[][] groups;

    public t0_2(j9.v0_2[][] groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    /** An item's own stream, known without decoding: one group holding one format. */
    public static t0_2 forItem(j9.b1_2 item) {
        String mime = item != null && item.b != null ? item.b.b : null;
        String label = item != null && item.e != null && item.e.a != null ? item.e.a.toString() : null;
        return new t0_2(new j9.v0_2[][] {{new j9.v0_2(item == null ? "" : item.a, mime, label, -1, -1)}});
    }
}
