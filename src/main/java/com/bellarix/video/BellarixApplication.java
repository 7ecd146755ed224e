/*
 * Sets up process-wide services when the application starts and hands out a shared billing client.
 * onCreate runs its steps in order: the tracker is started under a lock, PayPal checkout is
 * configured for the live environment in US dollars, the app is forced into dark mode, five
 * notification channels are registered on API 26 and up, and mediaCache is built last from the
 * cache directory. getBillingClientLifecycle can be called at any time after creation and builds
 * the billing client lazily on its first call.
 */
package com.bellarix.video;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.kochava.tracker.Tracker;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;
import com.fenmelix.proprietory.common.AppSecureUtils;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;

import gk.a_2;

import jb.o_2;
import jb.s_2;

import n9.c_2;

import tj.b_2;

public class BellarixApplication extends MultiDexApplication {
    /**
     * Public and null until the end of onCreate; the null check there keeps any value already
     * assigned.
     */
    public s_2 mediaCache;

    /**
     * Creates the single GpayBillingClientLifecycle on first use, passing the application as its
     * context; the field is checked again inside the class lock so a caller that waited for the
     * lock returns the instance the first caller stored rather than building a second one.
     */
    public final GpayBillingClientLifecycle getBillingClientLifecycle() {
        if (GpayBillingClientLifecycle.instance == null) {
            synchronized (GpayBillingClientLifecycle.class) {
                if (GpayBillingClientLifecycle.instance == null) {
                    GpayBillingClientLifecycle.instance = new GpayBillingClientLifecycle(this);
                }
            }
        }
        return GpayBillingClientLifecycle.instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final a_2 trackerHandle = Tracker.getInstance();
        final Context applicationContext = getApplicationContext();
        // getInstance returns an a_2 handle, which is cast to Tracker to reach its lock object a
        // and its method f.
        final Tracker tracker = (Tracker) trackerHandle;
        synchronized (tracker.a) {
            final b_2 trackerLog = Tracker.i;
            final String appGuid = gk.b_2.c(trackerLog);
            rk.a_2.c(trackerLog, "Host called API: Start With App GUID " + appGuid);
            // When the value read into appGuid is null, only the log line is written and tracker.f
            // is not called.
            if (appGuid != null) {
                tracker.f(applicationContext, appGuid);
            }
        }
        final String environment = "prod";
        // With environment set to "prod", the comparison with "staging" fails and Environment.LIVE
        // is chosen; the same string also selects the client id.
        final Environment ppEnvironment = environment.equals("staging") ? Environment.SANDBOX : Environment.LIVE;
        final CheckoutConfig config =
                new CheckoutConfig(this, AppSecureUtils.getPayPalClientId(environment), ppEnvironment, CurrencyCode.USD, UserAction.PAY_NOW, null);

        PayPalCheckout.setConfig(config);

        // Forces the dark theme for every AppCompat screen, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        // NotificationChannel exists only from API 26; below that, notifications need no channel,
        // so the block is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            // Create the NotificationChannel
            CharSequence channelDownload = getString(R.string.notificationDownload);
            String descriptionDownload = getString(R.string.notificationDownloadDetail);
            int importanceDownload = NotificationManager.IMPORTANCE_HIGH;
            // All five channels use IMPORTANCE_HIGH, which lets their notifications make sound and
            // pop up on screen.
            NotificationChannel mChannelDownload = new NotificationChannel("channel_Download", channelDownload, importanceDownload);
            mChannelDownload.setDescription(descriptionDownload);

            // Create the NotificationChannel
            CharSequence channelMarketing = getString(R.string.notificationMarketing);
            String descriptionMarketing = getString(R.string.notificationMarketingDetail);
            int importanceMarketing = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannelMarketing = new NotificationChannel("channel_Marketing", channelMarketing, importanceMarketing);
            mChannelMarketing.setDescription(descriptionMarketing);

            // Create the NotificationChannel
            CharSequence channelSubscription = getString(R.string.notificationSubscription);
            String descriptionSubscription = getString(R.string.notificationSubscriptionDetail);
            int importanceSubscription = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannelSubscription = new NotificationChannel("channel_Subscription", channelSubscription, importanceSubscription);
            mChannelSubscription.setDescription(descriptionSubscription);

            // Create the NotificationChannel
            CharSequence channelConfig = getString(R.string.notificationConfig);
            String descriptionConfig = getString(R.string.notificationConfigDetail);
            int importanceConfig = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannelConfig = new NotificationChannel("channel_Config", channelConfig, importanceConfig);
            mChannelConfig.setDescription(descriptionConfig);

            // Create the NotificationChannel
            CharSequence channelContent = getString(R.string.contents);
            String descriptionContent = getString(R.string.notificationContent);
            int importanceContent = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannelContent = new NotificationChannel("channel_Content", channelContent, importanceContent);
            mChannelContent.setDescription(descriptionContent);

            // Register the channel with the system. You can't change the importance or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // On API 26 and up, a notification posted to an id not registered here is not shown,
            // so each id string must match the one used when posting.
            notificationManager.createNotificationChannel(mChannelConfig);
            notificationManager.createNotificationChannel(mChannelSubscription);
            notificationManager.createNotificationChannel(mChannelMarketing);
            notificationManager.createNotificationChannel(mChannelContent);
            notificationManager.createNotificationChannel(mChannelDownload);
        }

        // The o_2 value is passed into the s_2 constructor below, along with the cache directory
        // and a c_2 built on this application.
        o_2 evictor = new o_2();

        if (mediaCache == null) {
            mediaCache = new s_2(getCacheDir(), evictor, new c_2(this));
        }
    }
}
