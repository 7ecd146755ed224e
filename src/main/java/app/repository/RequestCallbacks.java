/*
 * An empty alias interface: ResultListener adds nothing to ResultCallbackHolder.ResultCallback.
 */
package app.repository;

/** The name some requests give the callback their listeners deliver a ResultHolder to. */
public interface RequestCallbacks {
    interface ResultListener extends ResultCallbackHolder.ResultCallback {
    }
}
