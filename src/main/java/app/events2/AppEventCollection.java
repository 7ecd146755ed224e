/*
 * Collects app events grouped by AccessTokenAppIdPair, with one event list per pair. addEvents
 * either starts a pair's list or appends to it. Serialization swaps in AppEventCollectionProxy,
 * whose readResolve builds a new collection from the proxied map.
 */
package app.events2;

import checks.Checks;
import collections.CollectionUtils;
import crashes.CrashReporter;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class AppEventCollection implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    public final HashMap<AccessTokenAppIdPair, List<AppEvent>> eventMap;

    public AppEventCollection() {
        this.eventMap = new HashMap<>();
    }

    /**
     * A new pair gets the list from toMutableList, because later calls append to the stored list
     * with addAll. A known pair has the events appended in order. If the object is flagged as
     * crashing, the call does nothing, and failures go to CrashReporter.
     */
    public final void addEvents(AccessTokenAppIdPair pair, List<AppEvent> list) {
        if (!CrashReporter.isObjectCrashing(this)) {
            try {
                Checks.checkParameter(list, "appEvents");
                if (!this.eventMap.containsKey(pair)) {
                    this.eventMap.put(pair, CollectionUtils.toMutableList(list));
                    return;
                }
                List<AppEvent> list2 = this.eventMap.get(pair);
                // Guards against a key present with a null value. In that case the new events are
                // dropped.
                if (list2 != null) {
                    list2.addAll(list);
                }
            } catch (Throwable th) {
                CrashReporter.handleThrowable(this, th);
            }
        }
    }

    /**
     * Copies the entries into a new HashMap, so later puts on this collection do not change the
     * caller's map. The event lists themselves are shared.
     */
    public AppEventCollection(HashMap<AccessTokenAppIdPair, List<AppEvent>> hashMap) {
        Checks.checkParameter(hashMap, "appEventMap");
        this.eventMap = new HashMap<>();
        this.eventMap.putAll(hashMap);
    }

    /**
     * Returns null when the object is flagged as crashing or building the proxy fails, so null is
     * written in place of the collection.
     */
    private final Object writeReplace() throws ObjectStreamException {
        if (CrashReporter.isObjectCrashing(this)) {
            return null;
        }
        try {
            return new AppEventCollectionProxy(this.eventMap);
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
            return null;
        }
    }

    public static final class AppEventCollectionProxy implements Serializable {
        private static final long serialVersionUID = 20160629001L;
        public final HashMap<AccessTokenAppIdPair, List<AppEvent>> eventMap;

        public AppEventCollectionProxy(HashMap<AccessTokenAppIdPair, List<AppEvent>> hashMap) {
            Checks.checkParameter(hashMap, "proxyEvents");
            // Keeps the given map itself. readResolve then copies its entries through the
            // collection constructor.
            this.eventMap = hashMap;
        }

        private final Object readResolve() throws ObjectStreamException {
            return new AppEventCollection(this.eventMap);
        }
    }
}
