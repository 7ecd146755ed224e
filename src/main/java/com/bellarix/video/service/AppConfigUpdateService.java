/*
 * Runs the configuration sync as an IntentService: each queued intent makes one AppConfigSync.sync
 * call with the AppConfigStore on the service's worker thread, and the result is not used.
 */
package com.bellarix.video.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import app.settings.AppConfigStore;

public class AppConfigUpdateService extends IntentService implements AppConfigUpdater {

    public AppConfigUpdateService() {
        super("AppConfigUpdateService");
    }

    @Override
    public final void onHandleIntent(Intent workIntent) {
        Log.d("a", "onHandleIntent");
        mo.AppConfigSync.sync(AppConfigStore.getInstance(getApplicationContext()));
    }

}
