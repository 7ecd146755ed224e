// Stand-in for ExoPlayer 2.16's MediaSource (minified name): the media item it would load.
package oa;

public class w_2 {
    public final j9.b1_2 a;
    public final Object dataSourceFactory;

    public w_2(j9.b1_2 item, Object dataSourceFactory) {
        this.a = item;
        this.dataSourceFactory = dataSourceFactory;
    }
}
