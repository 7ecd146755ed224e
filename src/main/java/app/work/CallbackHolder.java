/*
 * A mutable holder with one public Callback field, null until assigned.
 */
package app.work;

import app.callbacks.Callback;

/** Holds the callback that a piece of scheduled work reports to. */
public class CallbackHolder {
    public Callback callback;
}
