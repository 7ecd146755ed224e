package bk;

/**
 * Stand-in for the changes that the Kochava tracker SDK's queues report (attribution service),
 * under its minified name.
 */
public enum b_2 {
    Add
}
