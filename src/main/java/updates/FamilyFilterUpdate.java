/*
 * Rx function that casts its input to q3.d_2, takes the q3.a_2 returned by c, passes the settings'
 * familyFilter field and the held boolean to e, and returns q_2.d of it.
 */
package updates;

import app.settings.UserSettings;

import pp.q_2;

/** Writes the familyFilter preference into the store, for UserSettings' setter of it. */
public final class FamilyFilterUpdate implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final boolean value;

    public FamilyFilterUpdate(UserSettings settings, boolean value) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        q3.a_2 edit = ((q3.d_2) o).c();
        edit.e(settings.familyFilter, value);
        return q_2.d(edit);
    }
}
