/*
 * Looks up settings.isFacebook on each snapshot. A null result survives the Boolean cast, while a
 * value of another type throws ClassCastException.
 */
package selectors;

import app.settings.UserSettings;

/** Reads the isFacebook preference from a store snapshot, for UserSettings' observer of it. */
public final class IsFacebookSelector implements io.reactivex.functions.Function {
    public final UserSettings settings;

    public IsFacebookSelector(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object apply(Object o) {
        return (Boolean) ((q3.d_2) o).b(settings.isFacebook);
    }
}
