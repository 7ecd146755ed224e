// Stand-in for ExoPlayer's AnalyticsListener (renamed): the DRM session events the code reports.
package app.analytics;

public interface AnalyticsListener {
    default void onDrmSessionAcquired() {
    }

    default void onDrmSessionStarted() {
    }

    default void onDrmKeysLoaded() {
    }

    default void onDrmSessionReleased() {
    }
}
