package player.events;

/** The events a playback controller reports. */
public interface ControlEvents {
}
