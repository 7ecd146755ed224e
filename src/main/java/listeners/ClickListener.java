/*
 * Subclass of callback.ClickListener that adds nothing: its handler interface and its constructor
 * pass straight through to the superclass.
 */
package listeners;

/**
 * Data Binding's generated click callback, under the name these bindings use: the same class as callback.ClickListener.
 */
public class ClickListener extends callback.ClickListener {

    public interface ClickHandler extends callback.ClickListener.ClickHandler {
    }

    public ClickListener(ClickHandler handler, int sourceId) {
        // Both arguments go to the superclass unchanged.
        super(handler, sourceId);
    }
}
