/*
 * Lazily builds the shared offline-download objects and keeps them in static fields: a database
 * provider, a file cache under the app's files directory, an HTTP source factory, the download
 * manager and a ContentHelper. Each getter creates its object on first call under the class lock
 * and then returns that same instance. initDownloadManager wires them together: it builds an
 * ActionStore over the database provider, passes the action files to ActionFileUpgradeUtil, then
 * constructs the manager from the cache, HTTP factory, a six-thread executor and that store.
 * getDownloadTracker runs this setup before returning the ContentHelper.
 */
package app.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.l_2;

import com.fenmelix.proprietory.common.AppSecureUtils;

import upstream.DataSource;
import upstream.DefaultDataSource;
import upstream.HttpSource;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cache.Cache;
import cache.CacheDataSource;
import cache.NoOpEvictor;
import cache.SimpleCache;

import database.DatabaseProvider;
import database.DefaultDatabaseProvider;

import logging.Log;

import offline.ActionFileUpgradeUtil;

import app.repository.ReelsRepository;

import app.util2.AppUtils;

public final class DownloadComponents {

    public static DefaultDatabaseProvider databaseProvider;
    public static SimpleCache downloadCache;
    public static HttpSource.Factory httpDataSourceFactory;
    public static com.google.android.exoplayer2.ui.d_2 downloadNotificationHelper;
    public static com.google.android.exoplayer2.offline.a_2 downloadManager;
    public static CacheDataSource.Factory downloadManagerConfig;
    public static ContentHelper contentHelper;

    public DownloadComponents() {
    }

    /**
     * Creates a new factory on every call, without caching it, using the installed package's
     * versionCode and the token from AppSecureUtils.getDownloadKey as the Authorization value.
     */
    public static synchronized AppHttpDataSourceFactory createHttpSourceFactory(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        int versionCode = packageInfo.versionCode;
        context.getApplicationContext();

        String authToken = AppSecureUtils.getDownloadKey();

        return new AppHttpDataSourceFactory("Example-Mobile",versionCode,authToken);
    }


    /**
     * Builds once a CacheDataSource.Factory over the download cache, with a DefaultDataSource
     * wrapping the shared HTTP factory as its upstream. Later calls return that factory whatever
     * context is passed.
     */
    public static synchronized DataSource.Factory getDownloadManagerConfig(Context context) {
        if (downloadManagerConfig == null) {
            Context appContext = context.getApplicationContext();

            DefaultDataSource.Factory httpSource = new DefaultDataSource.Factory(appContext, getHttpSourceFactory(appContext));
            Cache cache = getDownloadCache(appContext);
            CacheDataSource.Factory facSource = new CacheDataSource.Factory();
            facSource.cache = cache;
            facSource.upstreamFactory = httpSource;
            facSource.readOnly = true;
            facSource.flags = 2;

            downloadManagerConfig = facSource;
        }
        return downloadManagerConfig;
    }


    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new DefaultDatabaseProvider(context);
        }

        return databaseProvider;
    }

    /**
     * Creates the SimpleCache once in filesDir/downloads with NoOpEvictor, so stored download data
     * is not evicted by size, and keeps its index in the shared database provider.
     */
    public static Cache getDownloadCache(Context context) {

        synchronized (DownloadComponents.class) {
            if (downloadCache == null) {
                File cacheFolder;
                synchronized (DownloadComponents.class) {
                    cacheFolder = context.getFilesDir();
                }
                File downloadFolder = new File(cacheFolder, "downloads");

                downloadCache = new SimpleCache(downloadFolder, new NoOpEvictor(),
                        getDatabaseProvider(context));

                return downloadCache;
            }
            return downloadCache;
        }
    }




    /**
     * On first call installs a process-wide CookieManager that accepts cookies only from the
     * original server, then caches the factory from createHttpSourceFactory.
     */
    public static synchronized HttpSource.Factory getHttpSourceFactory(Context context) {

        if (httpDataSourceFactory == null) {
            CookieManager currentCookieManager = new CookieManager();
            currentCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
            CookieHandler.setDefault(currentCookieManager);

            httpDataSourceFactory = createHttpSourceFactory(context);
        }


        return httpDataSourceFactory;
    }


    /**
     * Setup runs once; after downloadManager is set, later calls return at once.
     */
    public static synchronized void initDownloadManager(Context context) {
        if (downloadManager == null) {

            ReelsRepository downloadService = AppUtils.createRoomViewModelFactory(context);
            DatabaseProvider databaseProvider = getDatabaseProvider(context);
            ActionStore actionStore = new ActionStore(databaseProvider, downloadService);
            // Both action files go through the store before it is handed to the manager; the flag
            // is true only for tracked_actions.
            upgradeActionFile(context,"actions", actionStore,false);
            upgradeActionFile(context,"tracked_actions", actionStore,true);



            Object managerDefaults = com.google.android.exoplayer2.offline.a_2.p;
            getDatabaseProvider(context);

            Cache downloadCache = DownloadComponents.getDownloadCache(context);
            HttpSource.Factory httpSource = DownloadComponents.getHttpSourceFactory(context);
            ExecutorService executor =  Executors.newFixedThreadPool(6);;



            downloadManager = new com.google.android.exoplayer2.offline.a_2(context, downloadCache, httpSource, executor, actionStore);
            // The parallel limit becomes the CPU core count, e.g. 8 on an eight-core device. It is
            // written to the manager and posted as message 4 only when it differs from the current
            // value.
            int maxParalleleDownloads = Runtime.getRuntime().availableProcessors();
            l_2.q(maxParalleleDownloads > 0);
            if (downloadManager.j != maxParalleleDownloads) {
                downloadManager.j = maxParalleleDownloads;
                ++downloadManager.f;
                downloadManager.c.obtainMessage(4, maxParalleleDownloads, 0).sendToTarget();
            }

            httpSource = DownloadComponents.getHttpSourceFactory(context);
             // ContentHelper is created last, so getDownloadTracker sees it only once the manager
             // exists.
             contentHelper = new ContentHelper(context, httpSource,downloadManager );

        }
    }


    /**
     * Initialises the download stack if needed, then returns the shared ContentHelper.
     */
    public static synchronized ContentHelper getDownloadTracker(Context context) {
        initDownloadManager(context);
        return contentHelper;
    }


    /**
     * The file is looked up directly under filesDir. An IOException is logged and swallowed, so a
     * bad file does not stop initDownloadManager.
     */
    public static void upgradeActionFile(Context context, String fileName, ActionStore actionStore, boolean isTracked) {
        synchronized (DownloadComponents.class) {
            try {
                File baseDirectory;
                synchronized (DownloadComponents.class) {
                    baseDirectory = context.getFilesDir();
                }
                ActionFileUpgradeUtil.upgradeAndDelete(new File(baseDirectory, fileName), actionStore, isTracked);
            } catch (IOException e) {
                Log.e("c", "Failed to upgrade action file: " + fileName, e);
            }

        }
    }
}
