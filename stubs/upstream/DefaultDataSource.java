// Stand-in for ExoPlayer 2.16's DefaultDataSource: local files and content through the context,
// everything else through the HTTP factory.
package upstream;

import android.content.Context;

public class DefaultDataSource {
    public static final class Factory implements DataSource.Factory {
        public final Context context;
        public final HttpSource.Factory upstreamFactory;

        public Factory(Context context, HttpSource.Factory upstreamFactory) {
            this.context = context;
            this.upstreamFactory = upstreamFactory;
        }
    }
}
