/*
 * Maps a q3.d_2 to the String its b gives for the settings' subscriptionType key, with "free" in
 * place of null.
 */
package handlers;

import app.settings.UserSettings;

/**
 * Reads the subscriptionType preference from a store snapshot, for UserSettings' observer of it.
 * Until a login or a purchase stores one, the plan is "free", the value a logout stores.
 */
public final class SubscriptionTypeMapper implements io.reactivex.functions.Function {
    public final UserSettings settings;

    public SubscriptionTypeMapper(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object apply(Object o) {
        String subscriptionType = (String) ((q3.d_2) o).b(settings.subscriptionType);
        // For example, when nothing is stored the result is "free", and "premium" passes through
        // unchanged. An empty string is not replaced.
        return subscriptionType == null ? "free" : subscriptionType;
    }
}
