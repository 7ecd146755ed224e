/*
 * An abstract base that fixes the request helper and the local store at construction, so each
 * subclass sends calls and stores replies through the same pair. The static counter, unlike these
 * two final fields, is shared by every instance.
 */
package app.repository;

import app.data.LocalStore;

import network.request.RequestHelper;

/**
 * What the reels and watch-history requests are built with: the helper that sends their calls and
 * the local store their replies are written to.
 */
public abstract class ServiceComponent implements ResultCallbackHolder {
    /** Read by the watch-history sync; nothing in the app counts with it. */
    public static int counter;
    public final RequestHelper requestHelper;
    public final LocalStore localStore;

    protected ServiceComponent(RequestHelper requestHelper, LocalStore localStore) {
        this.requestHelper = requestHelper;
        this.localStore = localStore;
    }
}
