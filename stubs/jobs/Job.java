package jobs;

import input.JobInput;
import keys.JobKey;
import status.JobStatus;
import status.RunStatus;

/**
 * Stand-in for the base of the Kochava tracker SDK's simple jobs (attribution service): a job with
 * an id and a class logger that says whether it may run and what a run does. Nothing runs jobs in
 * this stand-in.
 */
public abstract class Job {
    public final JobKey key;
    public final String id;

    protected Job(JobKey key, String id) {
        this.key = key;
        this.id = id;
    }

    public abstract JobStatus getInitialStatus(JobInput input);

    public abstract RunStatus getRunStatus(JobInput input);

    /** A run; the simple jobs do nothing but wait unless they say otherwise. */
    public void onRun(JobInput input, boolean pauseRequest) {
    }
}
