/*
 * A callback object with no fields. fromBundle rebuilds an ItemBindingBase2.TrackGroupInfo from a
 * nested format list plus parallel per-track arrays. The extractor factory supplies a single
 * ContainerExtractor, and apply unwraps a ValueHolder. applyConsent enables ErrorReporterState
 * under CrashReporter's guard, and invoke hands a PlaybackError built from fixed arguments to a
 * PlaybackClient listener. Without state, every method can run in any order on any instance.
 */
package app.events2;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.login.widget.LoginButton;
import com.google.common.collect.g0_2;

import app.playback.BundleRestorable;
import app.playback.ConnectionController;
import app.playback.ItemBindingBase2;
import app.playback.PlaybackClient;
import app.playback.PlaybackEngine;
import app.playback.PlaybackError;
import app.playback.TrackFormat;
import app.tasks.ErrorReporter;
import callbacks.CallbackRegistry;
import callbacks.FormatCreator;
import common.ObjectDefaults;
import config.ErrorListener;
import container.ContainerExtractor;
import crash.CrashReporter;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import holder.ValueHolder;
import io.reactivex.functions.Function;
import protection.ErrorReporterState;
import tracks.ContentDaoImpl;
import util.BundleListUtil;
import util.ListenerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ResultDispatcher implements ErrorReporter.FeatureHandler, ActivityResultCallback, ErrorListener, ListenerRegistry.Event, BundleRestorable.BundleRestorer, ExtractorsFactory, Function<Object, Object> {

    @Override
    public final void onError(Exception exc) {
    }

    /**
     * Acts only on a true argument and skips ErrorReporterState while CrashReporter flags it as
     * crashing. The enabled flag is set before enable() runs, and any Throwable is passed to
     * CrashReporter.
     */
    @Override
    public final void applyConsent(boolean z) {
        if (z) {
            ErrorReporterState errorReporterState = ErrorReporterState.INSTANCE;
            if (!CrashReporter.isCrashing(ErrorReporterState.class)) {
                try {
                    ErrorReporterState.enabled = true;
                    ErrorReporterState.INSTANCE.enable();
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(ErrorReporterState.class, th);
                }
            }
        }
    }

    /**
     * Each call makes a fresh array and a new ContainerExtractor, so callers never share extractor
     * state.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{new ContainerExtractor()};
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final Object apply(Object obj) {
        return ((ValueHolder) obj).getValue();
    }

    /**
     * Treats obj as a PlaybackClient.Listener and gives it a newly built PlaybackError with the
     * same fixed arguments on every call.
     */
    @Override
    public final void invoke(Object obj) {
        PlaybackClient.Listener listener = (PlaybackClient.Listener) obj;
        int eventCode = PlaybackEngine.EVENT_CODE;
        ConnectionController connectionController = new ConnectionController(1);
        listener.onPlaybackError(new PlaybackError(2, connectionController, 1003));
    }

    @Override
    public final void onActivityResult(Object obj) {
        CallbackRegistry.ResultParameters resultParameters = (CallbackRegistry.ResultParameters) obj;
        int loginState = LoginButton.X1;
    }

    /**
     * Key 0 holds a nested bundle whose format list is decoded through TrackFormat.CREATOR into a
     * ContentDaoImpl. Without that bundle, the requireNonNull below throws, so the format list is
     * mandatory.
     */
    @Override
    public final BundleRestorable fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(ItemBindingBase2.TrackGroupInfo.keyForField(0));
        ContentDaoImpl contentDao;
        if (bundle2 == null) {
            contentDao = null;
        } else {
            FormatCreator formatCreator = TrackFormat.CREATOR;
            ArrayList parcelableArrayList = bundle2.getParcelableArrayList(ContentDaoImpl.formatsKey());
            com.google.common.collect.p_2.b_2 emptyIterator = com.google.common.collect.p_2.b;
            List list = BundleListUtil.fromBundleList(formatCreator, parcelableArrayList, g0_2.e);
            contentDao = new ContentDaoImpl((TrackFormat[]) list.toArray(new TrackFormat[0]));
        }
        Objects.requireNonNull(contentDao);
        // When the state or flag arrays are missing, zero-filled and all-false arrays sized to the
        // format count are used instead. For example, three formats and no key 1 give {0, 0, 0}.
        int[] trackStates = ObjectDefaults.firstNonNull(bundle.getIntArray(ItemBindingBase2.TrackGroupInfo.keyForField(1)), new int[contentDao.length]);
        // Defaults to -1 when the key is absent.
        int i2 = bundle.getInt(ItemBindingBase2.TrackGroupInfo.keyForField(2), -1);
        boolean[] selectedFlags = ObjectDefaults.firstNonNull(bundle.getBooleanArray(ItemBindingBase2.TrackGroupInfo.keyForField(3)), new boolean[contentDao.length]);
        return new ItemBindingBase2.TrackGroupInfo(contentDao, trackStates, i2, selectedFlags);
    }
}
