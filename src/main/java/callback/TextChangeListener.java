/*
 * Adapts the after-text-changed interface to a callback that also receives a fixed source id.
 */
package callback;

import android.text.Editable;

/**
 * Data Binding's generated after-text-changed callback: the edited text reaches the binding's
 * handler with the id of this listener (k3.g_2.c installs it as a text watcher).
 */
public class TextChangeListener implements k3.g_2.AfterTextChanged {

    public interface TextChangeCallback {
        void onTextChanged(int sourceId, Editable text);
    }

    private final TextChangeCallback callback;
    private final int sourceId;

    public TextChangeListener(TextChangeCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Called after each edit with the current text; the fixed id lets one callback tell
        // several fields apart.
        callback.onTextChanged(sourceId, text);
    }
}
