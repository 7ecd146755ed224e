package selectors;

import app.settings.UserSettings;

/**
 * Reads the isLalten preference (the app's own email login) from a store snapshot, for
 * UserSettings' observer of it.
 */
public final class LaltenFlagSelector implements up.d_2 {
    public final UserSettings settings;

    public LaltenFlagSelector(UserSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object apply(Object o) {
        return (Boolean) ((q3.d_2) o).b(settings.isLalten);
    }
}
