// Stand-in for ExoPlayer 2.16's DefaultDataSourceFactory (minified name): context and user agent.
package ib;

import android.content.Context;

public class r_2 implements x_2 {
    public final Context context;
    public final String userAgent;

    public r_2(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
