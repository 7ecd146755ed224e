/*
 * Declares the background task the job service uses to sync the AppConfigStore. The task runs
 * AppConfigSync.sync on an AsyncTask worker thread. Back on the main thread it ends the owning
 * job, if that service is still reachable through its weak reference. Classes implementing this
 * interface can name the nested task without qualification.
 */
package com.bellarix.video.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.lang.ref.WeakReference;

import app.settings.AppConfigStore;

public interface AppConfigUpdater {

    final class AppConfigUpdateTask extends AsyncTask<Void, Void, Boolean> {

        public final JobParameters jobParameters;
        public final AppConfigStore repository;
        /**
         * Weak, so a pending task does not keep the service alive.
         */
        public WeakReference<JobService> jobServiceRef;

        public AppConfigUpdateTask(JobParameters jobParameters, Context context, WeakReference<JobService> jobRef) {
            super();
            this.jobParameters = jobParameters;
            // The store is resolved from the context when the task is built, before execute is
            // called.
            this.repository = AppConfigStore.getInstance(context);
            this.jobServiceRef = jobRef;
        }

        @Override
        public final Boolean doInBackground(Void... params) {
            return mo.AppConfigSync.sync(repository);
        }

        @Override
        public final void onPostExecute(Boolean aBoolean) {
            // Both checks are needed: the field is public and not final, and its referent may be
            // cleared by the time the task ends.
            if (jobServiceRef != null && jobServiceRef.get() != null) {
                Log.d("a", "Finishing job");
                jobServiceRef.get().jobFinished(jobParameters, false);
            }
        }

    }

    int initialValue = 0;

}
