/*
 * Looks up settings.isLoggedIn on each snapshot passed in. A null result comes out null, and a
 * non-Boolean value throws ClassCastException.
 */
package selectors;

import app.settings.UserSettings;

/** Reads the isLoggedIn preference from a store snapshot, for UserSettings' observer of it. */
public final class LoggedInSelector implements io.reactivex.functions.Function {
    public final UserSettings settings;

    public LoggedInSelector(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object apply(Object o) {
        return (Boolean) ((q3.d_2) o).b(settings.isLoggedIn);
    }
}
