/*
 * Subclass of callback.KeyHandler that adds nothing: its callback interface and its constructor
 * pass straight through.
 */
package listeners;

/**
 * Data Binding's generated key callback, under the name these bindings use: the same class as callback.KeyHandler.
 */
public class KeyHandler extends callback.KeyHandler {

    public interface KeyCallback extends callback.KeyHandler.KeyCallback {
    }

    public KeyHandler(KeyCallback handler, int sourceId) {
        // Both arguments go to the superclass unchanged.
        super(handler, sourceId);
    }
}
