// Stand-in for the Cast SDK's MediaTrack (minified fields): a id, e name, f language, g subtype.
package com.google.android.gms.cast;

public class MediaTrack {
    public final long a;
    public String e;
    public String f;
    public int g;

    public MediaTrack(long id, String name, String language, int subtype) {
        this.a = id;
        this.e = name;
        this.f = language;
        this.g = subtype;
    }
}
