/*
 * Adds only a nested Listener type and a constructor; the handler and source id pass straight to
 * the superclass.
 */
package app.callback;

/**
 * Data Binding's generated click callback, under the name these bindings use: the same class as callback.ClickListener.
 */
public class Callbacks extends callback.ClickListener {

    public interface Listener extends callback.ClickListener.ClickHandler {
    }

    public Callbacks(Listener handler, int sourceId) {
        super(handler, sourceId);
    }
}
