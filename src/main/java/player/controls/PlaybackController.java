package player.controls;

import android.content.Context;

import player.events.ControlEvents;
import player.events.ControlListener;

/**
 * Defines a controller
 */
@SuppressWarnings("unused")
public interface PlaybackController {

    /**
     * Returns the context of the controller
     *
     * @return context
     */
    Context getContext();

    /**
     * Attach the given event object to events
     *
     * @param events the ControlEvents instance
     */
    void attachEvents(ControlEvents events);

    /**
     * Attach listener to controls
     *
     * @param listener the listener to attach
     */
    void attachListener(ControlListener listener);
}
