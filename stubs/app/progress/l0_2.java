package app.progress;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Stand-in for the Facebook SDK's batch of Graph API requests under its minified name: a is the
 * handler its callbacks run on (none: they run on the calling thread), d its callbacks; b_2 is a
 * callback that takes progress reports.
 */
public final class l0_2 {
    public Handler a;
    public final ArrayList<a_2> d = new ArrayList<>();

    public interface a_2 {
    }

    public interface b_2 extends a_2 {
        void b();
    }
}
