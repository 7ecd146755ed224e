/*
 * Rx function that casts the input to q3.d_2, takes the q3.a_2 from c, gives e the settings'
 * pinState field and the held string, and returns q_2.d of it.
 */
package updates;

import app.settings.UserSettings;

import pp.q_2;

/** Writes the pinState preference into the store, for UserSettings' setter of it. */
public final class PinStateUpdate implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final String value;

    public PinStateUpdate(UserSettings settings, String value) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        q3.a_2 edit = ((q3.d_2) o).c();
        edit.e(settings.pinState, value);
        return q_2.d(edit);
    }
}
