package jobs;

import java.util.List;

import input.JobInput;
import keys.JobKey;
import outcome.JobOutcome;
import outcome.JobParams;
import outcome.JobPersistence;
import threads.ThreadType;

/**
 * Stand-in for the base of the Kochava tracker SDK's queue jobs (attribution service): a job with
 * an id, the jobs it waits for, its persistence and thread, and its lifecycle. Nothing runs jobs
 * in this stand-in; requestRun() only records that a run was asked for.
 */
public abstract class BaseJob {
    public final String id;
    public final List<String> dependencies;
    public final JobPersistence persistence;
    public final ThreadType threadType;
    public final JobKey key;
    public volatile boolean runRequested;

    protected BaseJob(String id, List<String> dependencies, JobPersistence persistence, ThreadType threadType, JobKey key) {
        this.id = id;
        this.dependencies = dependencies;
        this.persistence = persistence;
        this.threadType = threadType;
        this.key = key;
    }

    public final void requestRun() {
        runRequested = true;
    }

    /** Starts the job; TaskResult.done() = started, go on. */
    public tasks.TaskResult startJob(JobInput input) {
        return tasks.TaskResult.done();
    }

    public abstract JobOutcome runJob(JobInput input, JobParams parameters);

    public abstract void resetAttempts(JobInput input);

    public abstract boolean isEmpty(JobInput input);

    public abstract void onResult(JobInput input, Object data, boolean isError);
}
