package vg;

/** Stand-in for Firebase's PendingDynamicLinkData (minified vg.b_2): a = the link data. */
public class b_2 {

    public final wg.a_2 a;

    public b_2(wg.a_2 data) {
        this.a = data;
    }
}
