package rj;

/**
 * Stand-in for the parameters of a run of a Kochava tracker SDK job (attribution service), under
 * its minified name.
 */
public class c_2 {
}
