/*
 * Adds only a nested Listener type and a constructor. A Listener is a CheckedChangeHandler, so it
 * receives each toggle with this source id.
 */
package app.callback;

/**
 * Data Binding's generated checked-change callback, under the name this binding uses: the same
 * class as CheckedChangeListener.
 */
public class CheckedChangeCallback extends CheckedChangeListener {

    public interface Listener extends CheckedChangeHandler {
    }

    public CheckedChangeCallback(Listener handler, int sourceId) {
        super(handler, sourceId);
    }
}
