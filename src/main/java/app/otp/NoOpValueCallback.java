package app.otp;

import android.webkit.ValueCallback;

/**
 * Value callback that ignores the received value.
 */
public final class NoOpValueCallback implements ValueCallback {

    @Override
    public void onReceiveValue(Object o) {
        // A non-String value makes this cast throw ClassCastException.
        String result = (String) o;
    }
}
