package yf;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseApp (minified yf.e_2): d = getInstance, b = get a component (the Dynamic
 * Links client), i = whether data collection is on by default.
 */
public class e_2 {

    private static e_2 instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized e_2 d() {
        if (instance == null) {
            // Made lazily here; FirebaseApp.getInstance throws if the default app was never
            // initialized.
            instance = new e_2();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null && type == vg.a_2.class) {
            component = new wg.e_2();
            components.put(type, component);
        }
        return (T) component;
    }

    public boolean i() {
        return true;
    }
}
