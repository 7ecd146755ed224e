/*
 * Function that maps a q3.d_2 to the value its b gives for the settings' accessToken key.
 */
package mappers;

import app.settings.UserSettings;

/** Reads the accessToken preference from a store snapshot, for UserSettings' observer of it. */
public final class AccessTokenMapper implements io.reactivex.functions.Function {
    public final UserSettings settings;

    public AccessTokenMapper(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object apply(Object o) {
        // A stored value that is not a String fails this cast.
        return (String) ((q3.d_2) o).b(settings.accessToken);
    }
}
