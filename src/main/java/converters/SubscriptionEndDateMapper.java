/*
 * Function that takes a q3.d_2 and returns the value its b gives for the settings'
 * subscriptionEndDate key, cast to Long.
 */
package converters;

import app.settings.UserSettings;

/** Reads the subscriptionEndDate preference from a store snapshot, for UserSettings' observer of it. */
public final class SubscriptionEndDateMapper implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final int kind;

    public SubscriptionEndDateMapper(UserSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // The cast fails if the stored value is not a Long.
        return (Long) ((q3.d_2) o).b(settings.subscriptionEndDate);
    }
}
