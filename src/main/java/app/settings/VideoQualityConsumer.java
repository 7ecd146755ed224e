/*
 * Receives values from UserSettings' video quality subscription, disposes that subscription on the
 * first value, and fills in a default quality.
 */
package app.settings;

public final class VideoQualityConsumer implements io.reactivex.functions.Consumer {
	public final UserSettings settings;

	public VideoQualityConsumer(UserSettings settings) {
		this.settings = settings;
	}

	@Override
	public void accept(Object o) throws Exception {
		q3.d_2 data = (q3.d_2) o;
		UserSettings.cancelSubscription(settings, settings.videoQualitySubscription);
		// HD is queued only when no video_quality string is stored; an existing value is kept.
		if (data != null) {
			String str = (String) data.b(settings.videoQuality);
			if (str != null) {
				return;
			}
		}
		settings.setVideoQuality("HD");

	}
}
