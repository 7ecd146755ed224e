package player.events;

/** A listener attached to a playback controller's controls. */
public interface ControlListener {
}
