// Stand-in for ExoPlayer 2.16's PlatformScheduler: would restart the service when requirements are
// met; the stand-in's downloads need no restart.
package com.google.android.exoplayer2.scheduler;

import android.app.Service;

/**
 * Schedules nothing, unlike ExoPlayer's, which uses JobScheduler.
 */
public class PlatformScheduler {
    public final Service service;

    public PlatformScheduler(Service service) {
        this.service = service;
    }
}
