/*
 * Looks up settings.subscriptionStartDate on each snapshot. The cast is to Long, so an Integer
 * stored there would throw ClassCastException, while a null result passes through as null.
 */
package selectors;

import app.settings.UserSettings;

/** Reads the subscriptionStartDate preference from a store snapshot, for UserSettings' observer of it. */
public final class SubscriptionStartDateSelector implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final int kind;

    public SubscriptionStartDateSelector(UserSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return (Long) ((q3.d_2) o).b(settings.subscriptionStartDate);
    }
}
