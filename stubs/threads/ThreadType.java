package threads;

/**
 * Stand-in for the kinds of thread that the Kochava tracker SDK runs its jobs on (attribution
 * service).
 */
public enum ThreadType {
    IO
}
