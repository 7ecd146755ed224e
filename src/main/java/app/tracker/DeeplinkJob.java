/*
 * A job that holds back until a pending deeplink is either resolved into the cache or timed out.
 * When run with a pause request while a deeplink is active, it dispatches InstantAppDeeplinkReady.
 * Both methods read the same DeeplinkState from the JobContext.
 */
package app.tracker;

import androidx.annotation.NonNull;

import data.CacheStore;
import deeplink.DeeplinkState;
import dispatch.DeeplinkEvent;
import input.JobInput;
import jobs.Job;
import jobs.JobContext;
import jobs.JobTags;
import keys.JobKey;
import keys.KeyFactory;
import registry.Registry;
import status.JobStatus;
import status.RunStatus;
import timing.TimeUtil;

public final class DeeplinkJob extends Job
{
	public static final String DEEPLINK_TAG           = JobTags.DEEPLINK;
	public static final JobKey DEEPLINK_JOB_KEY;

	static
	{
		KeyFactory factory = Registry.getDefault();
		DEEPLINK_JOB_KEY = com.google.android.gms.internal.measurement.a_2.f(factory, factory, "Tracker", DEEPLINK_TAG);
	}

	public DeeplinkJob()
	{
		super(DEEPLINK_JOB_KEY, DEEPLINK_TAG);
	}

	@Override
	@NonNull
	public JobStatus getInitialStatus(@NonNull JobInput input)
	{
		return JobStatus.ready();
	}

	@Override
	public void onRun(@NonNull JobInput input, boolean pauseRequest)
	{
		JobContext    context  = (JobContext) input;
		DeeplinkState state    = context.deeplinkState;
		// The event fires only when all three hold: a pause request, a stored deeplink and an
		// active state. Otherwise the run does nothing.
		boolean       isSuspend = pauseRequest && state.deeplink != null && state.active;
		if (!isSuspend)
			return;

		context.events.dispatch(DeeplinkEvent.InstantAppDeeplinkReady);
	}

	@Override
	@NonNull
	public RunStatus getRunStatus(@NonNull JobInput input)
	{
		JobContext    context = (JobContext) input;
		DeeplinkState state   = context.deeplinkState;
		if (!(state.deeplink != null && state.active))
			return RunStatus.ready();

		// With an active deeplink, nothing is decided until the config is loaded, because the
		// timeout is read from it.
		if (!context.data.config().isLoaded())
			return RunStatus.blocked();

		CacheStore cache = context.data.cache();
		synchronized (cache)
		{
			if (cache.instantAppDeeplink != null)
				return RunStatus.ready();
		}

		long period = TimeUtil.toMillis(context.data.config().timing().deeplinkTimeout.value);
		long time   = context.deeplinkState.startTimeMillis + period;
		if (System.currentTimeMillis() > time)
			return RunStatus.ready();

		// Example: a start at 10,000 and a timeout of 5,000 give a deadline of 15,000; checked at
		// 12,000, the job is delayed by 3,000.
		return RunStatus.delayed(time - System.currentTimeMillis());
	}
}
