// Stand-in for ExoPlayer 2.16's CacheDataSource: reads from the cache, falling back to upstream.
package cache;

public class CacheDataSource {
    public static final class Factory implements upstream.DataSource.Factory {
        public Cache cache;
        public upstream.DataSource.Factory upstreamFactory;
        public boolean readOnly;
        public int flags;
    }
}
