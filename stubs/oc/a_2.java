// Stand-in for Play services' WebImage (minified name).
package oc;

import android.net.Uri;

public class a_2 {
    public final Uri url;
    public final int width;
    public final int height;

    public a_2(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
