package pk;

/**
 * Stand-in for the input of a Kochava tracker SDK job (attribution service), under its minified
 * name: b is the tracker's data (xk.a_2).
 */
public final class f_2 implements qj.a_2 {
    public final Object b;

    public f_2(Object b) {
        this.b = b;
    }
}
