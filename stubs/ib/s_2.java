// Stand-in for ExoPlayer 2.16's HttpDataSource (minified name): its factory type and a header value.
package ib;

public class s_2 {
    /** HttpDataSource.Factory. */
    public interface a_2 extends x_2 {
    }

    /** A request property entry: a id, b query, c key parameters. */
    public static class b_2 {
        public String a;
        public String b;
        public String c;
    }
}
