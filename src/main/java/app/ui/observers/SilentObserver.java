/*
 * Reads each event's string content and discards it; it has no other effect.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class SilentObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        String content = (String) ((Event) o).getContent();
    }
}
