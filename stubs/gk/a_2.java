package gk;

/**
 * Stand-in for the Kochava tracker SDK's public tracker interface (attribution service), under its
 * minified name: the type that Tracker.getInstance() hands out.
 */
public interface a_2 {
}
