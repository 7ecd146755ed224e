package deactivation;

/**
 * Stand-in for the Facebook SDK's app-event deactivation (analytics service). Deactivated events
 * come from the app settings that Facebook's server sends; none come here, so enabling
 * deactivates nothing.
 */
public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public static volatile boolean enabled;

    private SdkSettings() {
    }

    public void enable() {
    }
}
