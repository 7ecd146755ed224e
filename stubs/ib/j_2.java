// Stand-in for ExoPlayer 2.16's CacheDataSource (minified name); a_2 is its factory's type.
package ib;

public class j_2 {
    /** CacheDataSource.Factory as a type. */
    public interface a_2 extends x_2 {
    }
}
