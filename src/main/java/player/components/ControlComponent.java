/*
 * Implementers choose the state's type, and build hands it back untyped.
 */
package player.components;

/** A view of a player control layout that can describe its current state. */
public interface ControlComponent {
    Object build();
}
