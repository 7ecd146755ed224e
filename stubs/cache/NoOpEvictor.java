// Stand-in for ExoPlayer 2.16's NoOpCacheEvictor: content stays until it is removed.
package cache;

public class NoOpEvictor {
}
