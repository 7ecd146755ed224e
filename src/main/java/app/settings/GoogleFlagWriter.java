/*
 * Writes the enabled value under the isGoogle key of the user settings store;
 * UserSettings.setGoogleLogin queues it after clearing the Lalten flag.
 */
package app.settings;

import pp.q_2;

public final class GoogleFlagWriter implements io.reactivex.functions.Function {

    public final UserSettings settings;
    public final boolean enabled;

    public GoogleFlagWriter(UserSettings settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }
    @Override public Object apply(Object o) {
        q3.d_2 actual = (q3.d_2) o;
        q3.a_2 edit = actual.c();
        edit.e(settings.isGoogle, enabled);
        return q_2.d(edit);
    }

}
