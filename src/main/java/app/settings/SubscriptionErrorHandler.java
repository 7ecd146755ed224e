/*
 * Error callback for the refresh subscription that UserSettings opens on its store: it disposes
 * that subscription, prints the error and turns the family filter on.
 */
package app.settings;

public final class SubscriptionErrorHandler implements io.reactivex.functions.Consumer {
    public final UserSettings settings;

    public SubscriptionErrorHandler(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        UserSettings.cancelSubscription(settings, settings.refreshSubscription);
        throwable.printStackTrace();
        settings.setFamilyFilter(true);
    }
}
