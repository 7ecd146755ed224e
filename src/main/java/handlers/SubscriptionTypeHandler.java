/*
 * Takes a q3.d_2, gets an editor from its c, writes value under the settings' subscriptionType
 * key, and returns what q_2.d makes of that editor.
 */
package handlers;

import app.settings.UserSettings;

import pp.q_2;

/** Writes the subscriptionType preference into the store, for UserSettings' setter of it. */
public final class SubscriptionTypeHandler implements io.reactivex.functions.Function {
    public final int kind;
    public final UserSettings settings;
    public final String value;

    public SubscriptionTypeHandler(int kind, UserSettings settings, String value) {
        this.kind = kind;
        this.settings = settings;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        q3.a_2 edit = ((q3.d_2) o).c();
        // The value is fixed at construction, so each write needs its own handler.
        edit.e(settings.subscriptionType, value);
        return q_2.d(edit);
    }
}
