/*
 * Rx function that casts each input to q3.d_2 and returns, cast to String, what its b method
 * yields for the settings' subscriptionPackage field; any other input type throws
 * ClassCastException.
 */
package transforms;

import app.settings.UserSettings;

/** Reads the subscriptionPackage preference from a store snapshot, for UserSettings' observer of it. */
public final class SubscriptionPackageMapper implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final int kind;

    public SubscriptionPackageMapper(UserSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return (String) ((q3.d_2) o).b(settings.subscriptionPackage);
    }
}
