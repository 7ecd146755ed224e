/*
 * Runnable that requests a background app config update through the context held by a
 * ContentNotifier, choosing the mechanism by API level. On API 26 and newer it schedules a
 * JobScheduler job for the job service class; below that it starts the fallback service directly
 * with an Intent. The context is fetched again from the owner's weak reference each time it is
 * needed.
 */
package app.util2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.bellarix.video.service.AppConfigUpdateJobService;
import com.bellarix.video.service.AppConfigUpdateService;

/**
 * Schedules a job or service to update the app config in the background,
 * depending on the Android version in use.
 */
public final class AppConfigUpdateScheduler implements Runnable {

    /**
     * Reference to the owning ContentNotifier instance.
     */
    public final ContentNotifier owner;

    /**
     * Constructor
     *
     * @param owner Reference to the ContentNotifier instance.
     */
    public AppConfigUpdateScheduler(ContentNotifier owner) {
        this.owner = owner;
    }

    /**
     * Schedules either a JobService (Android O+) or a background service
     * to trigger an app config update.
     */
    @Override
    public final void run() {
        // API 26 added background execution limits on started services, which is why the newer
        // path goes through JobScheduler instead of startService.
        if (Build.VERSION.SDK_INT >= 26) {
            // Android Oreo and above: use JobScheduler
            Object service = ((Context) this.owner.contextRef.get())
                    .getSystemService("jobscheduler");
            JobScheduler scheduler = (JobScheduler) service;

            ComponentName jobService = new ComponentName(
                    ((Context) this.owner.contextRef.get()).getPackageName(),
                    AppConfigUpdateJobService.class.getName()
            );

            // Job id 10 is fixed, so scheduling again replaces any pending job with that id
            // instead of queuing a second one; the 1 ms override deadline lets the job run even
            // before its network constraint is met.
            JobInfo jobInfo = new JobInfo.Builder(10, jobService)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)    // Requires any network connection
                    .setRequiresDeviceIdle(false)
                    .setMinimumLatency(1L)
                    .setOverrideDeadline(1L)
                    .setRequiresCharging(false)                          // Allow update when not charging
                    .build();

            scheduler.schedule(jobInfo);
        } else {
            // Android versions below Oreo: start the fallback background service
            Intent updateIntent = new Intent(
                    ((Context) this.owner.contextRef.get()).getApplicationContext(),
                    AppConfigUpdateService.class
            );
            ((Context) this.owner.contextRef.get()).startService(updateIntent);
        }
    }
}
