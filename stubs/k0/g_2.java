package k0;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's Composer (minified name) as the app's helpers use it: replaceable groups
 * by key (c starts one, u ends it), one remembered value per group (d reads it, a_2.a when none;
 * s stores it), and composition-local values (y reads one, its default until one is provided).
 */
public class g_2 {
    /** Stand-in for Composer.Companion: a is the Empty marker of an unset slot. */
    public static final class a_2 {
        public static final Object a = new Object();

        private a_2() {
        }
    }

    private final Deque<Integer> groups = new ArrayDeque<>();
    private final Map<Integer, Object> remembered = new HashMap<>();
    private final Map<Object, Object> locals = new HashMap<>();

    public void c(int key) {
        groups.push(key);
    }

    public void u() {
        groups.pop();
    }

    public Object d() {
        Integer key = groups.peek();
        return key != null && remembered.containsKey(key) ? remembered.get(key) : a_2.a;
    }

    public void s(Object value) {
        Integer key = groups.peek();
        if (key != null) {
            remembered.put(key, value);
        }
    }

    public void provide(Object local, Object value) {
        locals.put(local, value);
    }

    public Object y(Object local) {
        // A local that was never provided gives null here, unlike Compose, where consuming it
        // gives the local's default value.
        return locals.get(local);
    }
}
