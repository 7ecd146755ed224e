package androidx.compose.ui.platform;

/** Stand-in for Compose's Android composition locals (minified name): a_5 the configuration, b_4 the context. */
public final class u_2 {
    public static final Object a_5 = new Object();
    public static final Object b_4 = new Object();

    private u_2() {
    }
}
