/*
 * A one-shot wrapper for LiveData payloads, with a consuming read and a peeking read.
 */
package app.util.event;

/**
 * A value that LiveData hands to its observers once: getContentIfNotHandled gives it to the first
 * caller and null after that, so a screen does not act on it again when it is observed anew.
 * getContent gives it every time.
 */
public class Event<T> {
    private final T content;
    /**
     * Set once and never cleared, so delivering the value again needs a new Event.
     */
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Synchronized, so two callers on different threads cannot both see handled as false and both
     * get the content.
     */
    public final synchronized T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public final T getContent() {
        return content;
    }
}
