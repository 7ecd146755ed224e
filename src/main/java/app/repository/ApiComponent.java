/*
 * An abstract base holding one final request helper, set once at construction and shared with
 * every subclass method.
 */
package app.repository;

import network.request.RequestHelper;

/** What the account and order requests are built with: the helper that sends their calls. */
public abstract class ApiComponent implements ResultCallbackHolder {
    public final RequestHelper requestHelper;

    protected ApiComponent(RequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }
}
