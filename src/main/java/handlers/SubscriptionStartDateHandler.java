/*
 * Takes a q3.d_2, gets an editor from its c, writes value under the settings'
 * subscriptionStartDate key, and returns what q_2.d makes of that editor.
 */
package handlers;

import app.settings.UserSettings;

import pp.q_2;

/** Writes the subscriptionStartDate preference into the store, for UserSettings' setter of it. */
public final class SubscriptionStartDateHandler implements io.reactivex.functions.Function {
    public final int kind;
    public final UserSettings settings;
    public final Long value;

    public SubscriptionStartDateHandler(int kind, UserSettings settings, Long value) {
        this.kind = kind;
        this.settings = settings;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        q3.a_2 edit = ((q3.d_2) o).c();
        // The value is fixed at construction, so each write needs its own handler.
        edit.e(settings.subscriptionStartDate, value);
        return q_2.d(edit);
    }
}
