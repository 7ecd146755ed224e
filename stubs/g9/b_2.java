package g9;

/**
 * Stand-in for Google datatransport's SynchronizationGuard under its minified name: a runs a
 * critical section (a_2) and hands back what it gives. Nothing is shared across processes here,
 * so the section runs at once on the calling thread.
 */
public final class b_2 {
    public <T> T a(a_2<T> criticalSection) {
        return criticalSection.execute();
    }

    /** CriticalSection: the work to run under the guard. */
    public interface a_2<T> {
        T execute();
    }
}
