package rj;

/**
 * Stand-in for the outcome of a run of a Kochava tracker SDK job (attribution service), under its
 * minified name.
 */
public class g_2 {
}
