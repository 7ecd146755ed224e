package r9;

/** Stand-in for the Kochava tracker SDK's answer to a job's start (attribution service), under its minified name: a() = started, go on. */
public final class t_2 {
    private static final t_2 STARTED = new t_2();

    private t_2() {
    }

    public static t_2 a() {
        return STARTED;
    }
}
