package r6;

import android.os.Bundle;

/**
 * Stand-in for Firebase's DynamicLink.Builder (minified r6.b_2): a = the links client, b = the
 * builder options, c = the link parameters (held inside b as "parameters").
 */
public class b_2 {

    public final wg.e_2 a;
    public final Bundle b = new Bundle();
    public final Bundle c = new Bundle();

    public b_2(wg.e_2 client) {
        this.a = client;
        b.putBundle("parameters", c);
    }
}
