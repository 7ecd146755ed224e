package app.progress;

/**
 * Stand-in for the Facebook SDK's request body stream under its minified name: a() names the
 * request whose bytes are written next.
 */
public interface w0_2 {
    void a(g0_2 request);
}
