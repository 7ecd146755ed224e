/*
 * A persistent IO-thread job that works through the tracker queue. startJob subscribes it to the
 * queue's events, and each Add event requests another run. runJob passes the queue and the current
 * attempt count to l_2.h0 and returns the outcome it gives back. isEmpty reports whether the queue
 * has no entries, and attemptCount carries over between runs until resetAttempts is called.
 */
package app.tracker;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.l_2;

import threads.ThreadType;

import java.util.Arrays;

import input.JobInput;
import jobs.BaseJob;
import jobs.JobContext;
import jobs.JobTags;
import keys.JobKey;
import keys.KeyFactory;
import outcome.JobOutcome;
import outcome.JobParams;
import outcome.JobPersistence;
import prefs.CacheEvent;
import queue.JobQueue;
import queue.TrackerEventListener;
import registry.Registry;
import tasks.TaskResult;

public final class QueueClicksJob extends BaseJob implements TrackerEventListener
{
	public static final String JOB_NAME = "JobPayloadQueueClicks";
	public static final JobKey JOB_KEY;
	/**
	 * Starts at 1 and grows by one for each run that reports a retry; for example, two retries
	 * leave it at 3, and resetAttempts sets it back to 1.
	 */
	public int attemptCount = 1;

	static
	{
		KeyFactory factory = Registry.getDefault();
		JOB_KEY = com.google.android.gms.internal.measurement.a_2.f(factory, factory, "Tracker", "JobPayloadQueueClicks");
	}

	public QueueClicksJob()
	{
		super(JOB_NAME, Arrays.asList(new String[]{JobTags.INIT, JobTags.INSTALL}), JobPersistence.Persistent, ThreadType.IO, JOB_KEY);
	}

	@Override
	public void onEvent(@NonNull CacheEvent event)
	{
		// Any cache event other than Add is ignored.
		if (event != CacheEvent.Add)
			return;

		requestRun();
	}

	@Override
	@NonNull
	public JobOutcome runJob(@NonNull JobInput input, @NonNull JobParams parameters)
	{
		JobContext        context = (JobContext) input;
		JobQueue          queue   = context.data.queue();
		Pair<Boolean, JobOutcome> result = l_2.h0(JOB_KEY, attemptCount, context, queue);
		boolean           retry   = result.first;
		// The pair's first value decides whether the count grows; its second value is the outcome
		// returned.
		if (retry)
		{
			attemptCount++;
		}

		return result.second;
	}

	@Override
	@NonNull
	public TaskResult startJob(@NonNull JobInput input)
	{
		JobContext context = (JobContext) input;
		context.data.queue().addListener(this);
		return TaskResult.done();
	}

	@Override
	public void resetAttempts(@NonNull JobInput input)
	{
		JobContext context = (JobContext) input;
		attemptCount = 1;
	}

	@Override
	public boolean isEmpty(@NonNull JobInput input)
	{
		JobContext context = (JobContext) input;
		return context.data.queue().size() == 0;
	}

	@Override
	public void onResult(@NonNull JobInput input, Object data, boolean isError)
	{
		JobContext context = (JobContext) input;
	}
}
