// Stand-in for ExoPlayer 2.16's HlsMediaSource: the item and the data source factory it would read.
package com.google.android.exoplayer2.source.hls;

public class HlsMediaSource extends oa.w_2 {
    public HlsMediaSource(j9.b1_2 item, Object dataSourceFactory) {
        super(item, dataSourceFactory);
    }

    public static final class Factory {
        public final Object dataSourceFactory;
        /** Load error handling policy. */
        public Object c;

        public Factory(ib.x_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** createMediaSource. */
        public HlsMediaSource f(j9.b1_2 item) {
            // The load error policy in c is not handed on, unlike ExoPlayer's factory, which gives
            // it to the source.
            return new HlsMediaSource(item, dataSourceFactory);
        }
    }
}
