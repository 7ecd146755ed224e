/*
 * Runs the app configuration sync as a scheduled job. The work goes to an AppConfigUpdateTask,
 * which runs it off the main thread and ends the job itself.
 */
package com.bellarix.video.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import java.lang.ref.WeakReference;

public class AppConfigUpdateJobService extends JobService implements AppConfigUpdater {

    public AppConfigUpdateJobService() {
        Log.d("a", "AppConfigUpdateJobService");
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        Log.d("a", "onStartJob");
        final AppConfigUpdateTask updateTask = new AppConfigUpdateTask(params,
                getApplicationContext(),
                new WeakReference<>((JobService) this));
        updateTask.execute();
        // True keeps the job open after this returns; the task closes it through jobFinished.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParam) {
        Log.d("a", "onStopJob");
        // False means a stopped job is not rescheduled.
        return false;
    }

}
