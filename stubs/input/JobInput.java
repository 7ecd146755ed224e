package input;

/**
 * Stand-in for the input that the Kochava tracker SDK's job runner hands its jobs (attribution
 * service); the jobs cast it to jobs.JobContext.
 */
public interface JobInput {
}
