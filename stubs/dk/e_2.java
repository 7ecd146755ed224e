package dk;

/**
 * Stand-in for the kinds of thread of the Kochava tracker SDK's jobs (attribution service), under
 * its minified name.
 */
public enum e_2 {
    IO
}
