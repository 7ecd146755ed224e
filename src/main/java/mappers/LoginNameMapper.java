/*
 * Function that maps a q3.d_2 to the value its b gives for the settings' loginName key.
 */
package mappers;

import app.settings.UserSettings;

/** Reads the loginName preference from a store snapshot, for UserSettings' observer of it. */
public final class LoginNameMapper implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final int kind;

    public LoginNameMapper(UserSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // A stored value that is not a String fails this cast.
        return (String) ((q3.d_2) o).b(settings.loginName);
    }
}
