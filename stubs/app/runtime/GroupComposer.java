package app.runtime;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's Composer as the merged helpers use it: groups opened and closed by key,
 * and the current value of a composition local (its default until one is provided).
 */
public class GroupComposer {
    private final Deque<Integer> groups = new ArrayDeque<>();
    private final Map<Object, Object> provided = new HashMap<>();

    public void startGroup(int key) {
        groups.push(key);
    }

    public void endGroup() {
        groups.pop();
    }

    public void provide(CompositionLocal local, Object value) {
        // The value stays for every later consume, whatever groups close; in Compose a provided
        // value reaches only the content inside its provider.
        provided.put(local, value);
    }

    public Object consume(CompositionLocal local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue;
    }

    /** Stand-in for Compose's CompositionLocal: a key with a default value. */
    public static class CompositionLocal {
        public final Object defaultValue;

        public CompositionLocal(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
