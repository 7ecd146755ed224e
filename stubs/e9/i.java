package e9;

import android.app.Activity;

import app.settings.AppConfigStore;

/**
 * R8 lambda group (e9.i); kind 6 is MainActivity's update-check listener: it stores the time of
 * the check (read back as lastUpdateChecked) and starts the update flow (request code 500) when
 * the store has an update.
 */
public final class i implements td.f_2<cf.b_2.UpdateInfo> {

    public final int kind;
    public final Activity activity;
    public final cf.b_2 manager;

    public i(int kind, Activity activity, cf.b_2 manager) {
        this.kind = kind;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onSuccess(cf.b_2.UpdateInfo info) {
        AppConfigStore store = AppConfigStore.getInstance(activity);
        store.lastUpdateChecked = System.currentTimeMillis();
        store.editor.putLong("lastUpdateChecked", store.lastUpdateChecked).apply();
        if (info.updateAvailable) {
            manager.startUpdateFlowForResult(info, activity, 500);
        }
    }
}
