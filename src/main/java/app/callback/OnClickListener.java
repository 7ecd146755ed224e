/*
 * Adds only a nested ClickHandler type and a constructor; the handler and its source id go
 * straight to the superclass.
 */
package app.callback;

/**
 * Data Binding's generated click callback, under the name these bindings use: the same class as callback.ClickListener.
 */
public class OnClickListener extends callback.ClickListener {

    public interface ClickHandler extends callback.ClickListener.ClickHandler {
    }

    public OnClickListener(ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }
}
