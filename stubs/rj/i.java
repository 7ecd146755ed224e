package rj;

/**
 * Stand-in for the persistence of a Kochava tracker SDK job (attribution service), under its
 * minified name.
 */
public enum i {
    Persistent
}
