/*
 * Looks up settings.familyFilter on each snapshot passed in. A null result passes the Boolean cast
 * as null, and a non-Boolean value throws ClassCastException.
 */
package selectors;

import app.settings.UserSettings;

/** Reads the familyFilter preference from a store snapshot, for UserSettings' observer of it. */
public final class FamilyFilterSelector implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final int kind;

    public FamilyFilterSelector(UserSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return (Boolean) ((q3.d_2) o).b(settings.familyFilter);
    }
}
