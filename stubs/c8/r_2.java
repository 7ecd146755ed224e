package c8;

/**
 * Stand-in for the Facebook SDK's feature manager, under its minified name: a(callback, feature)
 * tells the callback whether the feature is on. Features are switched on by Facebook's server,
 * which is not reached here, so every feature is off.
 */
public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    public static void a(a_2 callback, b_2 feature) {
        callback.f(false);
    }

    public interface a_2 {
        void f(boolean enabled);
    }

    public enum b_2 {
        ErrorReport
    }
}
