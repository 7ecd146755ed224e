/*
 * A callback object whose integer kind chooses what fromBundle rebuilds: a
 * MediaItem.TimingSnapshot for kind 1, a SessionTimeline.SessionState for kind 2, and a
 * ContentRange.ContentRangeValue for any other kind. The remaining methods ignore kind.
 * applyConsent enables SdkSettings, test negates a Boolean, and the extractor factory supplies an
 * empty extractor array. The final kind field is the only state.
 */
package app.events2;

import android.net.Uri;
import android.os.Bundle;

import app.playback.BundleRestorable;
import app.playback.MediaItem;
import app.playback.SessionTimeline;
import app.tasks.ErrorReporter;
import crash.CrashReporter;
import deactivation.SdkSettings;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import io.reactivex.functions.Predicate;
import registry.FeatureRegistry;
import selection.ContentRange;
import selection.ListenerHost;

import java.util.Map;
import java.util.Objects;

public final class FeatureBootstrap implements ErrorReporter.FeatureHandler, BundleRestorable.BundleRestorer, ExtractorsFactory, ListenerHost.ListenerHostCallback, Predicate<Object> {
    public final int kind;

    /**
     * Acts only on a true argument and skips SdkSettings while CrashReporter flags it as crashing.
     * The enabled flag is set before enable() runs, and any Throwable goes to CrashReporter.
     */
    @Override
    public final void applyConsent(boolean z) {
        if (z) {
            SdkSettings sdkSettings = SdkSettings.INSTANCE;
            if (!CrashReporter.isCrashing(SdkSettings.class)) {
                try {
                    SdkSettings.enabled = true;
                    SdkSettings.INSTANCE.enable();
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(SdkSettings.class, th);
                }
            }
        }
    }

    /**
     * Passes only false values: Boolean.FALSE returns true and Boolean.TRUE returns false. obj
     * must be a Boolean.
     */
    @Override
    public final boolean test(Object obj) {
        return !((Boolean) obj).booleanValue();
    }

    public FeatureBootstrap(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReady() {
        int count = FeatureRegistry.count;
    }

    /**
     * Returns a new empty array on each call, so this factory supplies no extractor.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[0];
    }

    /**
     * The uri and map are ignored, and the result is the same as from createExtractors().
     */
    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final BundleRestorable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                // When a key is absent, each long defaults to -9223372036854775807 and each float
                // to -Float.MAX_VALUE.
                return new MediaItem.TimingSnapshot(bundle.getLong(MediaItem.TimingSnapshot.keyForField(0), -9223372036854775807L), bundle.getLong(MediaItem.TimingSnapshot.keyForField(1), -9223372036854775807L), bundle.getLong(MediaItem.TimingSnapshot.keyForField(2), -9223372036854775807L), bundle.getFloat(MediaItem.TimingSnapshot.keyForField(3), -3.4028235E38f), bundle.getFloat(MediaItem.TimingSnapshot.keyForField(4), -3.4028235E38f));
            case 2: {
                // The nested bundles for the media item (key 1) and the timing snapshot (key 7)
                // are optional; a missing one leaves that reference null.
                Bundle bundle2 = bundle.getBundle(SessionTimeline.SessionState.keyForField(1));
                MediaItem mediaItem = bundle2 == null ? null : (MediaItem) MediaItem.CREATOR.fromBundle(bundle2);
                long presentationStartTime = bundle.getLong(SessionTimeline.SessionState.keyForField(2), -9223372036854775807L);
                long windowStartTime = bundle.getLong(SessionTimeline.SessionState.keyForField(3), -9223372036854775807L);
                long epochOffset = bundle.getLong(SessionTimeline.SessionState.keyForField(4), -9223372036854775807L);
                boolean z = bundle.getBoolean(SessionTimeline.SessionState.keyForField(5), false);
                boolean z2 = bundle.getBoolean(SessionTimeline.SessionState.keyForField(6), false);
                Bundle bundle3 = bundle.getBundle(SessionTimeline.SessionState.keyForField(7));
                MediaItem.TimingSnapshot timingSnapshot = bundle3 == null ? null : (MediaItem.TimingSnapshot) MediaItem.TimingSnapshot.CREATOR.fromBundle(bundle3);
                boolean z3 = bundle.getBoolean(SessionTimeline.SessionState.keyForField(8), false);
                // The default position, both period indices and the position in the first period
                // default to 0. The time values and the duration default to -9223372036854775807.
                long defaultPosition = bundle.getLong(SessionTimeline.SessionState.keyForField(9), 0L);
                long duration = bundle.getLong(SessionTimeline.SessionState.keyForField(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(SessionTimeline.SessionState.keyForField(11), 0);
                int lastPeriodIndex = bundle.getInt(SessionTimeline.SessionState.keyForField(12), 0);
                long positionInFirstPeriod = bundle.getLong(SessionTimeline.SessionState.keyForField(13), 0L);
                // set() takes no placeholder argument, so the flag read from key 8 is assigned
                // after it. The uid passed in is always DEFAULT_UID, and the third argument is
                // null.
                SessionTimeline.SessionState sessionState = new SessionTimeline.SessionState();
                sessionState.set(SessionTimeline.SessionState.DEFAULT_UID, mediaItem, null, presentationStartTime, windowStartTime, epochOffset, z, z2, timingSnapshot, defaultPosition, duration, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriod);
                sessionState.placeholder = z3;
                return sessionState;
            }
            default: {
                // Both indices default to -1 when absent, so a missing key makes the condition on
                // the next line false. For example, a bundle holding only key 0 = 3 gives
                // selectionType -1.
                int groupIndex = bundle.getInt(ContentRange.ContentRangeValue.keyForField(0), -1);
                int[] intArray = bundle.getIntArray(ContentRange.ContentRangeValue.keyForField(1));
                int selectionType = bundle.getInt(ContentRange.ContentRangeValue.keyForField(2), -1);
                androidx.appcompat.widget.l_2.q(groupIndex >= 0 && selectionType >= 0);
                // A missing int array throws NullPointerException here, before the constructor is
                // reached.
                Objects.requireNonNull(intArray);
                return new ContentRange.ContentRangeValue(groupIndex, selectionType, intArray);
            }
        }
    }
}
