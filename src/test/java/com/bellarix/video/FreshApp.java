/*
 * Clears every static singleton the app keeps (settings, config store, application component, Room
 * database, request manager, background checker and billing client), the cached download manager
 * and its helpers, and the player activity's static user id and access token. It also calls
 * cc.b_2.reset(). Each field is only set to null; nothing is closed first. A test calls
 * forgetEarlierRuns before anything touches these fields, so the objects an earlier test built
 * against its own application are not reused.
 */
package com.bellarix.video;

import app.callbacks.ApplicationComponent;
import app.download.DownloadComponents;
import app.settings.AppConfigStore;
import app.settings.UserSettings;

import com.bellarix.video.database.BellarixRoomDatabase;

/**
 * The app keeps its session, settings, database and download manager in static fields; a test
 * that starts from a fresh install forgets the ones an earlier test in the same run left behind.
 */
public final class FreshApp {
    private FreshApp() {
    }

    /**
     * Must be the first step of a test's setup. A later call would drop objects the current test
     * has already built and is still holding elsewhere.
     */
    public static void forgetEarlierRuns() {
        UserSettings.instance = null;
        AppConfigStore.instance = null;
        ApplicationComponent.instance = null;
        BellarixRoomDatabase.instance = null;
        DownloadComponents.downloadManager = null;
        DownloadComponents.contentHelper = null;
        DownloadComponents.downloadCache = null;
        DownloadComponents.databaseProvider = null;
        DownloadComponents.downloadManagerConfig = null;
        DownloadComponents.httpDataSourceFactory = null;
        network.request.RequestManager.instance = null;
        network.request.RequestManager.context = null;
        com.bellarix.video.utils.AppBackgroundChecker.instance = null;
        LandscapePlayerAndCastPayerActivity.userId = null;
        LandscapePlayerAndCastPayerActivity.accessToken = null;
        com.bellarix.video.gpaybilling.GpayBillingClientLifecycle.instance = null;
        cc.b_2.reset();
    }
}
