/*
 * A job that becomes ready once a configured delay has passed since the last recorded cache
 * removal, or at once when its job state is stopped. While the tracker queue holds any entries, it
 * reports blocked.
 */
package app.tracker;

import androidx.annotation.NonNull;

import input.JobInput;
import jobs.Job;
import jobs.JobContext;
import jobs.JobTags;
import jobstate.JobState;
import keys.JobKey;
import keys.KeyFactory;
import prefs.PrefsStore;
import queue.JobQueue;
import registry.Registry;
import status.JobStatus;
import status.RunStatus;
import timing.TimeUtil;

public final class CacheRemoveJob extends Job
{
	public static final String SCHEDULE_TAG                    = JobTags.CACHE_REMOVE;
	public static final JobKey JOB_KEY;

	static
	{
		KeyFactory factory = Registry.getDefault();
		JOB_KEY = com.google.android.gms.internal.measurement.a_2.f(factory, factory, "Tracker", SCHEDULE_TAG);
	}

	public CacheRemoveJob()
	{
		super(JOB_KEY, SCHEDULE_TAG);
	}

	@Override
	@NonNull
	public JobStatus getInitialStatus(@NonNull JobInput input)
	{
		return JobStatus.ready();
	}

	@Override
	@NonNull
	public RunStatus getRunStatus(@NonNull JobInput input)
	{
		JobContext context = (JobContext) input;
		JobState   state   = context.state;
		synchronized (state)
		{
			if (state.stopped)
				return RunStatus.ready();
		}

		// A non-empty queue blocks the job before the stored time is read at all.
		if (context.data.queue().size() > 0)
			return RunStatus.blocked();

		JobQueue jobQueue = context.data.queue();
		long     time;
		synchronized (jobQueue)
		{
			PrefsStore store = jobQueue.store;
			synchronized (store)
			{
				// The queue lock is taken and then the store lock before reading. A missing key
				// reads as 0, so the job is due as soon as the clock passes the period alone.
				time = store.preferences.getLong("last_remove_time_millis", 0L);
			}
		}
		long     period   = TimeUtil.toMillis(context.data.config().timing().cacheRemoveDelay.value);
		if (System.currentTimeMillis() > time + period)
			return RunStatus.ready();

		// Example: a last removal at 1,000 and a period of 600 give 1,600; checked at 1,300, the
		// job is delayed by 300.
		return RunStatus.delayed(time + period - System.currentTimeMillis());
	}
}
