package cf;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Play Core's AppUpdateManager (minified cf.b_2). There is no Play Store here:
 * b (getAppUpdateInfo) reports that no update is available, and an update flow is never started.
 */
public class b_2 {

    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public td.i<UpdateInfo> b() {
        return com.google.android.gms.tasks.Tasks.d(new UpdateInfo(false));
    }

    public boolean startUpdateFlowForResult(UpdateInfo info, Activity activity, int requestCode) {
        return false;
    }

    /** What the store says about an update of this app. */
    public static final class UpdateInfo {
        public final boolean updateAvailable;

        public UpdateInfo(boolean updateAvailable) {
            this.updateAvailable = updateAvailable;
        }
    }
}
