// Stand-in for ExoPlayer 2.16's DataSource.Factory (minified name).
package ib;

public interface x_2 {
}
