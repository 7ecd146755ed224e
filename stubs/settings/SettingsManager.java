package settings;

/**
 * Stand-in for the Facebook SDK's instrument manager (analytics service), which starts the sending
 * of reports.
 */
public final class SettingsManager {
    public static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {
    }
}
