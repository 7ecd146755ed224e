/*
 * Looks up settings.videoQuality on every snapshot given to apply. A null result passes the String
 * cast unchanged, and any other type throws ClassCastException.
 */
package selectors;

import app.settings.UserSettings;

/** Reads the videoQuality preference from a store snapshot, for UserSettings' observer of it. */
public final class VideoQualitySelector implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final int kind;

    public VideoQualitySelector(UserSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return (String) ((q3.d_2) o).b(settings.videoQuality);
    }
}
