package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stand-in for Google datatransport's alarm receiver (analytics transport, not in the build): the
 * merged code only reads its static field a to load the class.
 */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a = 0;

    private AlarmManagerSchedulerBroadcastReceiver() {
    }
}
