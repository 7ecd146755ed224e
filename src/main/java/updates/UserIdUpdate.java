/*
 * Rx function that casts its input to q3.d_2, takes the q3.a_2 from c, passes e the settings'
 * userId field and the held string, and returns q_2.d of that object.
 */
package updates;

import app.settings.UserSettings;

import pp.q_2;

/** Writes the userId preference into the store, for UserSettings' setter of it. */
public final class UserIdUpdate implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final String value;

    public UserIdUpdate(UserSettings settings, String value) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        q3.a_2 edit = ((q3.d_2) o).c();
        edit.e(settings.userId, value);
        return q_2.d(edit);
    }
}
