/*
 * Instances come only from create, because the constructor is private. add returns the same
 * builder, so calls can be chained.
 */
package player.state;

import java.util.ArrayList;
import java.util.List;

/** Collects the states of a control layout's views, in the order they are added. */
public final class ControlsBuilder {
    private final List<Object> states = new ArrayList<>();

    private ControlsBuilder() {
    }

    public static ControlsBuilder create() {
        return new ControlsBuilder();
    }

    public ControlsBuilder add(Object state) {
        // Null and duplicate states are kept as given, in insertion order.
        states.add(state);
        return this;
    }
}
