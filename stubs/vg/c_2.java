package vg;

import android.net.Uri;

/** Stand-in for Firebase's ShortDynamicLink (minified vg.c_2): C0 = the short link. */
public class c_2 {

    private final Uri shortLink;

    public c_2(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri C0() {
        return shortLink;
    }
}
