/*
 * Static helpers that query the running app through a Context: the current process name, whether
 * it runs as an instant app, and whether a permission is granted. Process-name lookup and
 * instant-app detection never throw, falling back to the package name and false respectively.
 */
package app.android;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.wrappers.InstantApps;

import java.util.List;

public final class ContextUtils {
    /**
     * Looks for this process's pid first among running app processes, then among running services,
     * returning the first matching entry's name; null entries are skipped.
     */
    public static String getProcessName(Context context) {
        try {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager == null) {
                return context.getPackageName();
            }
            List list = activityManager.getRunningAppProcesses();
            int processIndex = 0;
            int size = list.size();
            while (processIndex < size) {
                ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) list.get(processIndex);
                if (processInfo == null || processInfo.pid != myPid) {
                    processIndex++;
                } else {
                    String processName = processInfo.processName;
                    return processName;
                }
            }
            // Reached only when no app-process entry matched; Integer.MAX_VALUE requests every
            // running service rather than a capped list.
            List list2 = activityManager.getRunningServices(Integer.MAX_VALUE);
            int serviceIndex = 0;
            int size2 = list2.size();
            while (serviceIndex < size2) {
                ActivityManager.RunningServiceInfo runningServiceInfo = (ActivityManager.RunningServiceInfo) list2.get(serviceIndex);
                if (runningServiceInfo == null || runningServiceInfo.pid != myPid) {
                    serviceIndex++;
                } else {
                    String process = runningServiceInfo.process;
                    return process;
                }
            }
        } catch (Throwable ignored) {
        }
        // Any exception from the lookups, or no pid match in either list, ends here.
        return context.getPackageName();
    }

    public static boolean isInstantApp(Context context) {
        // API 26 and up ask the PackageManager directly; older releases call the InstantApps
        // helper reflectively, and any failure or non-Boolean result counts as false.
        if (Build.VERSION.SDK_INT >= 26) return context.getPackageManager().isInstantApp();
        try {
            Object result = InstantApps.class.getMethod("isInstantApp", Context.class).invoke(null, context);
            if (result instanceof Boolean) {
                return (Boolean) result;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkPermission returns 0 (PERMISSION_GRANTED) only for a granted permission; every
        // other result gives false.
        if ((context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0) != true) return false;
        else return true;
    }
}
