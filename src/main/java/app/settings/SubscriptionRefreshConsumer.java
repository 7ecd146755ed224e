/*
 * Receives values from the refresh subscription that UserSettings opens on its store and disposes
 * that subscription on the first value it sees.
 */
package app.settings;

public final class SubscriptionRefreshConsumer implements io.reactivex.functions.Consumer {
	public final UserSettings settings;

	public SubscriptionRefreshConsumer(UserSettings settings) {
		this.settings = settings;
	}

	@Override
	public void accept(Object o) throws Exception {
		q3.d_2 data = (q3.d_2) o;
		UserSettings.cancelSubscription(settings, settings.refreshSubscription);
		// The family filter is turned on when the value is null or has no isUpgradable entry; a
		// stored true or false leaves it unchanged.
		if (data != null) {
			Boolean upgradable = (Boolean) data.b(settings.isUpgradable);
			if (upgradable != null) {
				return;
			}
		}
		settings.setFamilyFilter(true);

	}
}
