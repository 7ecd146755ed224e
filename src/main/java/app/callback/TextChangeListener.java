/*
 * Adds only a nested TextChangeCallback type and a constructor. The source id lets the binding
 * tell its edited fields apart.
 */
package app.callback;

/**
 * Data Binding's generated after-text-changed callback, under the name these bindings use: the same class as callback.TextChangeListener.
 */
public class TextChangeListener extends callback.TextChangeListener {

    public interface TextChangeCallback extends callback.TextChangeListener.TextChangeCallback {
    }

    public TextChangeListener(TextChangeCallback handler, int sourceId) {
        super(handler, sourceId);
    }
}
