package b0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Adapter: kotlinx.coroutines' SupervisorJob() under its minified name. */
public final class g_2 {
    private g_2() {
    }

    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }
}
