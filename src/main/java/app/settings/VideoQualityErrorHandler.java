/*
 * Error callback for the video quality subscription: it disposes that subscription, prints the
 * error and queues HD as the quality, just as VideoQualityConsumer does when none is stored.
 */
package app.settings;

public final class VideoQualityErrorHandler implements io.reactivex.functions.Consumer {
	public final UserSettings settings;

	public VideoQualityErrorHandler(UserSettings settings) {
		this.settings = settings;
	}

	@Override
	public void accept(Object o) throws Exception {
		Throwable throwable = (Throwable) o;
		UserSettings.cancelSubscription(settings, settings.videoQualitySubscription);
		throwable.printStackTrace();
		settings.setVideoQuality("HD");
	}
}
