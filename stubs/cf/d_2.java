package cf;

/** Stand-in for Play Core's shared component holder (minified cf.d_2): a = the one component. */
public final class d_2 {
    public static n_2 a;
}
