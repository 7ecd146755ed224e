// Stand-in for ExoPlayer 2.16's DefaultMediaSourceFactory (minified name): wraps an item and the
// data source factory it would be read through.
package oa;

public class m_2 {
    public final Object dataSourceFactory;
    public final Object extractorsFactory;
    public Object drmSessionManagerProvider;

    public m_2(Object dataSourceFactory) {
        this(dataSourceFactory, null);
    }

    public m_2(Object dataSourceFactory, Object extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    /** setDrmSessionManagerProvider. */
    public m_2 i(Object provider) {
        this.drmSessionManagerProvider = provider;
        return this;
    }

    /** createMediaSource. */
    public w_2 f(j9.b1_2 item) {
        // Unlike ExoPlayer, the DRM provider and extractors factory are never passed on to the
        // source.
        return new w_2(item, dataSourceFactory);
    }
}
