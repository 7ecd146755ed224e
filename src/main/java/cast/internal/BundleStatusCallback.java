/*
 * Forwards each Bundle passed to onResult unchanged to the wrapped tasks.ResultCallback through
 * setResult, with no checks or conversion.
 */
package cast.internal;

import android.os.Bundle;

public final class BundleStatusCallback extends CastResultCallback {
    public final tasks.ResultCallback callback;

    public BundleStatusCallback(tasks.ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Bundle bundle) {
        this.callback.setResult(bundle);
    }
}
