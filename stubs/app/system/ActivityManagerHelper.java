package app.system;

import android.app.ActivityManager;
import android.os.Process;
import android.util.Log;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's ANR detector: looks through the process error states for a
 * "not responding" entry of this process and logs it (the SDK's report goes nowhere here).
 */
public final class ActivityManagerHelper {
    private ActivityManagerHelper() {
    }

    public static void check(ActivityManager activityManager) {
        List<ActivityManager.ProcessErrorStateInfo> errors = activityManager.getProcessesInErrorState();
        if (errors == null) {
            return;
        }
        for (ActivityManager.ProcessErrorStateInfo info : errors) {
            if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.pid == Process.myPid()) {
                Log.w("ANRDetector", "Application not responding: " + info.shortMsg);
            }
        }
    }
}
