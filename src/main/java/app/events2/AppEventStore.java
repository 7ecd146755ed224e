/*
 * Wraps one object whose type depends on the constructor used, and each method casts it back to
 * the type it needs. So a method works only on an instance built with the matching constructor.
 * getKeySet, dispatchEvents, countEvents and getOrCreateSession need the no-argument HashMap form.
 * getSessionItems needs a SessionHolder, isLoggingEnabled needs a LogSource, and accept needs a
 * WalletCardInfo. In the map form, each AccessTokenAppIdPair maps to an SdkConfig that buffers
 * that pair's pending events. The map methods are synchronized on the store.
 */
package app.events2;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.wallet.zzab;

import app.progress.SdkContext;
import app.tasks.ContextInfo;
import checks.Checks;
import crashes.CrashReporter;
import dates.DateConverter;
import items.SessionItem;
import logging.LogSource;
import preconditions.Preconditions;
import remote.RemoteCall;
import results.ResultCallback;
import sessions.SessionData;
import sessions.SessionHolder;
import wallet.WalletCardInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppEventStore implements RemoteCall {
    // Either the per-pair state map or the wrapped object, depending on the constructor used.
    public final Object source;

    public AppEventStore() {
        this.source = new HashMap<>();
    }

    public AppEventStore(SessionHolder sessionHolder) {
        Preconditions.checkNotNull(sessionHolder);
        this.source = sessionHolder;
    }

    /**
     * As a RemoteCall, this passes the wrapped WalletCardInfo and the result callback to the
     * client's zzr.
     */
    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        ((zzab) client).zzr((WalletCardInfo) this.source, (ResultCallback) callback);
    }

    public AppEventStore(LogSource loggingBehavior) {
        this.source = loggingBehavior;
    }

    public AppEventStore(WalletCardInfo walletCardInfo) {
        this.source = walletCardInfo;
    }

    public AppEventStore(Field field) {
        // Calling getClass on a null field throws NullPointerException, so this serves as the null
        // check.
        field.getClass();
        this.source = field;
    }

    /**
     * Returns the map's live key view, not a snapshot, so later changes to the store show up in
     * it.
     */
    public final synchronized Set getKeySet() {
        Set keySet;
        keySet = ((HashMap) this.source).keySet();
        Checks.checkValue(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * For each pair in the collection, this fetches or creates its SdkConfig and adds the pair's
     * events in list order. If no config can be created for a pair, that pair's events are
     * dropped.
     */
    public final synchronized void dispatchEvents(AppEventCollection appEventCollection) {
        Set set = null;
        if (!CrashReporter.isObjectCrashing(appEventCollection)) {
            try {
                Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>> entries = appEventCollection.eventMap.entrySet();
                Checks.checkValue(entries, "events.entries");
                set = entries;
            } catch (Throwable th) {
                CrashReporter.handleThrowable(appEventCollection, th);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            SdkConfig orCreateSession = getOrCreateSession((AccessTokenAppIdPair) entry.getKey());
            if (orCreateSession != null) {
                for (AppEvent add : (List<AppEvent>) entry.getValue()) {
                    orCreateSession.addEvent(add);
                }
            }
        }
    }

    /**
     * Copies the session items into a new list. With no session data the result is empty, not
     * null.
     */
    public final ArrayList getSessionItems() {
        ArrayList arrayList;
        SessionData sessionData = ((SessionHolder) this.source).sessionData;
        if (sessionData != null) {
            ArrayList arrayList2 = new ArrayList();
            for (SessionItem add : (List<SessionItem>) sessionData.items) {
                arrayList2.add(add);
            }
            arrayList = arrayList2;
        } else {
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    /**
     * Adds up pendingEvents sizes across all configs, locking each config while it is read. A
     * config flagged as crashing, or one that throws, counts as 0. For example, configs holding 3
     * and 4 events give 7.
     */
    public final synchronized int countEvents() {
        int i;
        i = 0;
        for (SdkConfig sdkConfig : (Collection<SdkConfig>) ((HashMap) this.source).values()) {
            int size = 0;
            synchronized (sdkConfig) {
                if (!CrashReporter.isObjectCrashing(sdkConfig)) {
                    try {
                        size = sdkConfig.pendingEvents.size();
                    } catch (Throwable th) {
                        CrashReporter.handleThrowable(sdkConfig, th);
                    }
                }
            }
            i += size;
        }
        return i;
    }

    /**
     * True only when the tag is null or empty and the logger's name is loggable at level 3, which
     * is Log.DEBUG.
     */
    public final boolean isLoggingEnabled() {
        return TextUtils.isEmpty(((LogSource) this.source).tag) && Log.isLoggable(((LogSource) this.source).getLogger().getName(), 3);
    }

    /**
     * On a miss, builds a config from a ContextInfo for the application context plus DateConverter
     * data. Returns null without storing anything when no ContextInfo can be created. Any non-null
     * result is put back under the pair, which leaves an existing entry unchanged.
     */
    public final synchronized SdkConfig getOrCreateSession(AccessTokenAppIdPair admAccessTokenIdPair) {
        SdkConfig sdkConfig = (SdkConfig) ((HashMap) this.source).get(admAccessTokenIdPair);
        if (sdkConfig == null) {
            Context applicationContext = SdkContext.getApplicationContext();
            ContextInfo cached = ContextInfo.cached;
            ContextInfo contextInfo = ContextInfo.Factory.create(applicationContext);
            if (contextInfo != null) {
                sdkConfig = new SdkConfig(contextInfo, DateConverter.fromContext(applicationContext));
            }
        }
        if (sdkConfig == null) {
            return null;
        }
        ((HashMap) this.source).put(admAccessTokenIdPair, sdkConfig);
        return sdkConfig;
    }
}
