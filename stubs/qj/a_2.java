package qj;

/**
 * Stand-in for the input of a Kochava tracker SDK job (attribution service), under its minified
 * name.
 */
public interface a_2 {
}
