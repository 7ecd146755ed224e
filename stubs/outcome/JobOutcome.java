package outcome;

/**
 * Stand-in for the outcome of a run of a Kochava tracker SDK job (attribution service).
 */
public class JobOutcome {
}
