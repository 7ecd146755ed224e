package pk;

import java.util.List;

/**
 * Stand-in for the base of the Kochava tracker SDK's queue jobs (attribution service), under its
 * minified name: id, the jobs it waits for, persistence, thread, class logger and lifecycle
 * (l runs, m takes the result, n resets the attempts, s says whether there is nothing to do).
 * Nothing runs jobs in this stand-in; u() only records that a run was asked for.
 */
public abstract class c_2 {
    public final String id;
    public final List<String> dependencies;
    public final rj.i persistence;
    public final dk.e_2 threadType;
    public final tj.b_2 classLogger;
    public volatile boolean runRequested;

    protected c_2(String id, List<String> dependencies, rj.i persistence, dk.e_2 threadType, tj.b_2 classLogger) {
        this.id = id;
        this.dependencies = dependencies;
        this.persistence = persistence;
        this.threadType = threadType;
        this.classLogger = classLogger;
    }

    public final void u() {
        runRequested = true;
    }

    /** Starts the job; r9.t_2.a() = started, go on. */
    public r9.t_2 r(qj.a_2 input) {
        return r9.t_2.a();
    }

    public abstract rj.g_2 l(qj.a_2 input, rj.c_2 parameters);

    public abstract void m(qj.a_2 input, Object result, boolean completed);

    public abstract void n(qj.a_2 input);

    public abstract boolean s(qj.a_2 input);
}
