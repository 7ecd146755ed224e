/*
 * Looks up settings.securityPin on each snapshot passed in. A null result passes the String cast
 * as null, while a non-String value throws ClassCastException.
 */
package readers;

import app.settings.UserSettings;

/** Reads the securityPin preference from a store snapshot, for UserSettings' observer of it. */
public final class SecurityPinMapper implements io.reactivex.functions.Function {
    public final UserSettings settings;

    public SecurityPinMapper(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object apply(Object o) {
        return (String) ((q3.d_2) o).b(settings.securityPin);
    }
}
