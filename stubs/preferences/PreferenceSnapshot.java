package preferences;

/** Adapter: a renamed DataStore Preferences (get(key)); q3.d_2 is the one class behind it. */
public interface PreferenceSnapshot {
    <T> T get(q3.d_2.a_2<T> key);
}
