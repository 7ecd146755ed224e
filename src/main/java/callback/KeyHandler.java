/*
 * Adapts View.OnKeyListener to a KeyCallback that only ever sees key-down events.
 */
package callback;

import android.view.KeyEvent;
import android.view.View;

/**
 * Data Binding's generated key callback: a key-down event on a bound view reaches the binding's
 * handler with the view and the key code; the handler tells whether it consumed the event.
 */
public class KeyHandler implements View.OnKeyListener {

    public interface KeyCallback {
        boolean onKey(View view, int keyCode);
    }

    /**
     * The only state kept; the sourceId given to the constructor is dropped.
     */
    private final KeyCallback callback;

    public KeyHandler(KeyCallback callback, int sourceId) {
        // The id is not handed on: the handler tells the views apart by the view itself.
        this.callback = callback;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Short-circuits: key-up and other actions return false without calling the callback, so
        // the view's default handling still gets them. For key-down the callback's answer is
        // returned.
        return event.getAction() == KeyEvent.ACTION_DOWN && callback.onKey(view, keyCode);
    }
}
