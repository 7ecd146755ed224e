package outcome;

/**
 * Stand-in for the parameters that the Kochava tracker SDK's job runner hands a job's run
 * (attribution service).
 */
public class JobParams {
}
