package tk;

/**
 * Stand-in for a listener of a Kochava tracker SDK queue (attribution service), under its minified
 * name.
 */
public interface j_2 {
    void d(bk.b_2 event);
}
