// Stand-in: ExoPlayer's NoOpCacheEvictor under its minified name.
package jb;

public class o_2 extends cache.NoOpEvictor {
}
