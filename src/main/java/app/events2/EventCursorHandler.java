/*
 * A callback object whose integer kind, fixed at construction, chooses what fromBundle rebuilds.
 * Kind 2 restores a MediaItem2 from its keyed bundle fields, and every other kind restores a
 * RenderSettings. The same instance can also turn a database cursor into a list of EventRecord
 * objects, fire a listener's event, pass a dialog's negative click to DialogPresets, and start
 * AutoLogState when consent is granted. Kind is its only state, so the methods can be called in
 * any order.
 */
package app.events2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.paypal.pyplcheckout.utils.DialogMaker;
import com.paypal.pyplcheckout.utils.DialogPresets;

import app.dispatch.ConfigRepository;
import app.playback.BundleRestorable;
import app.playback.MediaItem2;
import app.playback.MediaRating;
import app.tasks.ErrorReporter;
import config.ServerConfig;
import conversion.EventTypeConverter;
import crash.CrashReporter;
import events.EventRecord;
import events.EventRecordFactory;
import iap.AutoLogState;
import listeners.EventSubscriber;
import util.ElementConsumer;
import video.RenderSettings;

import java.util.ArrayList;

public final class EventCursorHandler implements ErrorReporter.FeatureHandler, ConfigRepository.ConfigListener, BundleRestorable.BundleRestorer, ElementConsumer, DialogMaker.NegativeClickListener {
    /**
     * Selects the fromBundle branch: 2 means MediaItem2 and any other value means RenderSettings.
     * The other methods ignore it.
     */
    public final int kind;

    @Override // com.paypal.pyplcheckout.utils.DialogMaker.NegativeClickListener
    public final void onNegativeClick(DialogMaker dialogMaker) {
        DialogPresets.b(dialogMaker);
    }

    /**
     * Acts only when consent is true and CrashReporter does not flag AutoLogState as crashing. The
     * started flag is set before start() runs, and any Throwable from either step goes to
     * CrashReporter instead of propagating. A false argument does nothing, so consent is never
     * withdrawn here.
     */
    @Override
    public final void applyConsent(boolean z) {
        if (z) {
            AutoLogState autoLogState = AutoLogState.INSTANCE;
            if (!CrashReporter.isCrashing(AutoLogState.class)) {
                try {
                    AutoLogState.started.set(true);
                    AutoLogState.start();
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(AutoLogState.class, th);
                }
            }
        }
    }

    public EventCursorHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Treats obj as an EventSubscriber.Listener and fires its onEvent; an argument of any other
     * type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((EventSubscriber.Listener) obj).onEvent();
    }

    /**
     * Walks the cursor from its current position to the end and builds one EventRecord per row
     * from columns 1 to 3; column 0 is never read. An empty cursor yields an empty list. The
     * cursor is not closed here, so the caller keeps ownership of it.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ServerConfig serverConfig = ConfigRepository.DEFAULT_CONFIG;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            EventRecord.EventRecordBuilder eventRecordBuilder = EventRecordFactory.builder();
            eventRecordBuilder.setName(cursor.getString(1));
            eventRecordBuilder.setPriority(EventTypeConverter.fromValue(cursor.getInt(2)));
            String string = cursor.getString(3);
            // Column 3 holds Base64 text decoded with default flags. A null column leaves extras
            // null instead of producing a byte array.
            eventRecordBuilder.extras = string == null ? null : Base64.decode(string, 0);
            arrayList.add(eventRecordBuilder.build());
        }
        return arrayList;
    }

    /**
     * The branch depends on kind, not on what the bundle holds, so a bundle of the wrong shape
     * yields mostly default values rather than an error.
     */
    @Override
    public final BundleRestorable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2: {
                MediaItem2.MediaItemBuilder mediaItemBuilder = new MediaItem2.MediaItemBuilder();
                mediaItemBuilder.title = bundle.getCharSequence(MediaItem2.keyForField(0));
                mediaItemBuilder.artist = bundle.getCharSequence(MediaItem2.keyForField(1));
                mediaItemBuilder.albumTitle = bundle.getCharSequence(MediaItem2.keyForField(2));
                mediaItemBuilder.albumArtist = bundle.getCharSequence(MediaItem2.keyForField(3));
                mediaItemBuilder.displayTitle = bundle.getCharSequence(MediaItem2.keyForField(4));
                mediaItemBuilder.subtitle = bundle.getCharSequence(MediaItem2.keyForField(5));
                mediaItemBuilder.description = bundle.getCharSequence(MediaItem2.keyForField(6));
                mediaItemBuilder.mediaUri = (Uri) bundle.getParcelable(MediaItem2.keyForField(7));
                // The artwork type is boxed so that an absent key stays null instead of becoming
                // 0.
                byte[] byteArray = bundle.getByteArray(MediaItem2.keyForField(10));
                Integer artworkDataType = bundle.containsKey(MediaItem2.keyForField(29)) ? Integer.valueOf(bundle.getInt(MediaItem2.keyForField(29))) : null;
                // The array is cloned so the built item does not share storage with the bundle.
                mediaItemBuilder.artworkData = byteArray != null ? (byte[]) byteArray.clone() : null;
                mediaItemBuilder.artworkDataType = artworkDataType;
                mediaItemBuilder.artworkUri = (Uri) bundle.getParcelable(MediaItem2.keyForField(11));
                mediaItemBuilder.writer = bundle.getCharSequence(MediaItem2.keyForField(22));
                mediaItemBuilder.composer = bundle.getCharSequence(MediaItem2.keyForField(23));
                mediaItemBuilder.conductor = bundle.getCharSequence(MediaItem2.keyForField(24));
                mediaItemBuilder.genre = bundle.getCharSequence(MediaItem2.keyForField(27));
                mediaItemBuilder.compilation = bundle.getCharSequence(MediaItem2.keyForField(28));
                mediaItemBuilder.extras = bundle.getBundle(MediaItem2.keyForField(1000));
                // Ratings are nested bundles decoded by MediaRating.CREATOR. A rating stays unset
                // when its key is missing or maps to null.
                if (bundle.containsKey(MediaItem2.keyForField(8))) {
                    Bundle bundle2 = bundle.getBundle(MediaItem2.keyForField(8));
                    if (bundle2 != null) {
                        mediaItemBuilder.userRating = (MediaRating) MediaRating.CREATOR.fromBundle(bundle2);
                    }
                }
                if (bundle.containsKey(MediaItem2.keyForField(9))) {
                    Bundle bundle3 = bundle.getBundle(MediaItem2.keyForField(9));
                    if (bundle3 != null) {
                        mediaItemBuilder.overallRating = (MediaRating) MediaRating.CREATOR.fromBundle(bundle3);
                    }
                }
                // Each int and boolean field below is set only when its key exists. Otherwise
                // getInt and getBoolean would return 0 or false and overwrite the builder's own
                // default.
                if (bundle.containsKey(MediaItem2.keyForField(12))) {
                    mediaItemBuilder.trackNumber = bundle.getInt(MediaItem2.keyForField(12));
                }
                if (bundle.containsKey(MediaItem2.keyForField(13))) {
                    mediaItemBuilder.totalTrackCount = bundle.getInt(MediaItem2.keyForField(13));
                }
                if (bundle.containsKey(MediaItem2.keyForField(14))) {
                    mediaItemBuilder.folderType = bundle.getInt(MediaItem2.keyForField(14));
                }
                if (bundle.containsKey(MediaItem2.keyForField(15))) {
                    mediaItemBuilder.isPlayable = bundle.getBoolean(MediaItem2.keyForField(15));
                }
                if (bundle.containsKey(MediaItem2.keyForField(16))) {
                    mediaItemBuilder.recordingYear = bundle.getInt(MediaItem2.keyForField(16));
                }
                if (bundle.containsKey(MediaItem2.keyForField(17))) {
                    mediaItemBuilder.recordingMonth = bundle.getInt(MediaItem2.keyForField(17));
                }
                if (bundle.containsKey(MediaItem2.keyForField(18))) {
                    mediaItemBuilder.recordingDay = bundle.getInt(MediaItem2.keyForField(18));
                }
                if (bundle.containsKey(MediaItem2.keyForField(19))) {
                    mediaItemBuilder.releaseYear = bundle.getInt(MediaItem2.keyForField(19));
                }
                if (bundle.containsKey(MediaItem2.keyForField(20))) {
                    mediaItemBuilder.releaseMonth = bundle.getInt(MediaItem2.keyForField(20));
                }
                if (bundle.containsKey(MediaItem2.keyForField(21))) {
                    mediaItemBuilder.releaseDay = bundle.getInt(MediaItem2.keyForField(21));
                }
                if (bundle.containsKey(MediaItem2.keyForField(25))) {
                    mediaItemBuilder.discNumber = bundle.getInt(MediaItem2.keyForField(25));
                }
                if (bundle.containsKey(MediaItem2.keyForField(26))) {
                    mediaItemBuilder.totalDiscCount = bundle.getInt(MediaItem2.keyForField(26));
                }
                return new MediaItem2(mediaItemBuilder);
            }
            default: {
                // Missing keys fall back to 0 for width, height and rotation, and to 1.0 for the
                // ratio.
                int width = bundle.getInt(RenderSettings.keyForField(0), 0);
                int height = bundle.getInt(RenderSettings.keyForField(1), 0);
                int rotation = bundle.getInt(RenderSettings.keyForField(2), 0);
                float ratio = bundle.getFloat(RenderSettings.keyForField(3), 1.0f);
                // The constructor takes its arguments in the order width, ratio, height, rotation.
                // For example, width 1920, height 1080, rotation 90 and ratio 1.0 become new
                // RenderSettings(1920, 1.0f, 1080, 90).
                return new RenderSettings(width, ratio, height, rotation);
            }
        }
    }
}
