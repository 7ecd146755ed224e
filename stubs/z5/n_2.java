package z5;

/** Adapter: Volley's ParseError under its minified name: a reply that could not be read. */
public class n_2 extends u_2 {
    public n_2(Exception cause) {
        super(cause);
    }
}
