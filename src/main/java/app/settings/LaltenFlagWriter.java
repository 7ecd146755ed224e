/*
 * Writes the enabled value under the isLalten key; setLaltenFlag queues it, and markPhoneLogin,
 * setGoogleLogin and setNotification queue it with false before their own writes.
 */
package app.settings;

import pp.q_2;

public final class LaltenFlagWriter implements io.reactivex.functions.Function {

    public final UserSettings settings;
    public final boolean enabled;

    public LaltenFlagWriter(UserSettings settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public Object apply(Object o) {
        q3.d_2 actual = (q3.d_2) o;
        q3.a_2 edit = actual.c();
        edit.e(settings.isLalten, enabled);
        return q_2.d(edit);
    }
}
