// Stand-in for the Cast SDK's MediaMetadata (minified name): typed strings and images.
package bc;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    /** The media type. */
    public final int c;
    public final Bundle values = new Bundle();
    public final List<oc.a_2> images = new ArrayList<>();

    public l_2(int mediaType) {
        this.c = mediaType;
    }

    /** putString. */
    public void d1(String key, String value) {
        // Any key is stored without a type check, while Cast's putString throws
        // IllegalArgumentException for a key that is not a string key.
        values.putString(key, value);
    }

    /** addImage. */
    public void a1(oc.a_2 image) {
        images.add(image);
    }

    /** containsKey. */
    public boolean b1(String key) {
        return values.containsKey(key);
    }

    /** getString, under its minified name. */
    public String c1(String key) {
        return values.getString(key);
    }

    public String getString(String key) {
        return values.getString(key);
    }
}
