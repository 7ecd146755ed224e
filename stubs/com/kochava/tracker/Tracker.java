package com.kochava.tracker;

import android.content.Context;

import keys.JobKey;
import registry.Registry;

/**
 * Stand-in for the Kochava attribution tracker: a plain stand-in that records the start with an
 * app GUID and sends nothing anywhere. Members keep the SDK's minified names: a is the lock the
 * start runs under, i the tracker's class logger, f(context, appGuid) the start.
 */
public final class Tracker implements gk.a_2 {
    public static final tj.b_2 i = new JobKey(Registry.getDefault(), "Tracker", "Tracker");
    private static final Tracker INSTANCE = new Tracker();

    public final Object a = new Object();
    public Context context;
    public String appGuid;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Starts tracking for the app GUID; a second start is ignored. */
    public void f(Context context, String appGuid) {
        synchronized (a) {
            if (this.appGuid != null) {
                rk.a_2.c(i, "Already started, ignoring the start with App GUID " + appGuid);
                return;
            }
            this.context = context.getApplicationContext();
            this.appGuid = appGuid;
            rk.a_2.c(i, "Started with App GUID " + appGuid + "; nothing is sent from this stand-in");
        }
    }
}
