package e9;

/**
 * Stand-in for Google datatransport's WorkInitializer under its minified name: b is the event store
 * whose backends (N) have events waiting, c the scheduler that is asked to upload each one.
 * Analytics transport: nothing is uploaded by these stand-ins.
 */
public final class q_2 {
    public final a_2 b;
    public final b_2 c;

    public q_2(a_2 store, b_2 scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    /** EventStore: the transport contexts with pending events. */
    public interface a_2 {
        Iterable<y8.s_2> N();
    }

    /** WorkScheduler: schedules an upload for a context (attempt number). */
    public interface b_2 {
        void b(y8.s_2 context, int attempt);
    }
}
