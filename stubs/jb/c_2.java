// Stand-in for ExoPlayer 2.16's CacheDataSource (minified name) and its factory b_2.
package jb;

public class c_2 {
    /** CacheDataSource.Factory: a the cache, d whether cache write errors are ignored. */
    public static class b_2 implements ib.j_2.a_2 {
        public cache.Cache a;
        public boolean d;
    }
}
