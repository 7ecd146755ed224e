/*
 * Supplies the Cast framework with its options: a media notification with three actions, and
 * ExpandedControlsActivity as the screen that both the notification and the expanded controller
 * open.
 */
package com.bellarix.video.cast;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.Arrays;
import java.util.List;

/**
 * Provides a CastOptions object to the Cast framework.
 */
public class CastOptionsProvider
        implements OptionsProvider {
    @NonNull
    @Override
    public CastOptions getCastOptions(@NonNull final Context context) {
        // The int array indexes the action list for the compact notification view: 1 and 2 pick
        // TOGGLE_PLAYBACK and STOP_CASTING, leaving SKIP_NEXT to the expanded view.
        final NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setActions(Arrays.asList(MediaIntentReceiver.ACTION_SKIP_NEXT,
                        MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                        MediaIntentReceiver.ACTION_STOP_CASTING), new int[]{1, 2}).setTargetActivityClassName(ExpandedControlsActivity.class.getName()).build();
        final String expandedControllerActivityClassName = ExpandedControlsActivity.class.getName();

        final CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(expandedControllerActivityClassName)
                .build();
        // Only the media options are set on the builder; other CastOptions keep the builder's
        // defaults.
        return new CastOptions.Builder()
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null adds no session providers beyond the framework's own.
        return null;
    }
}
