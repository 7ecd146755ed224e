/*
 * Maps a q3.d_2 to the value its b gives for the settings' downloadOnWifi key, cast to Boolean.
 */
package functions;

import app.settings.UserSettings;

/** Reads the download_on_wifi preference from a store snapshot, for UserSettings.observeDownloadOnWifi. */
public final class DownloadOnWifiFunction implements io.reactivex.functions.Function {
    public final UserSettings settings;
    public final int kind;

    public DownloadOnWifiFunction(UserSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // A stored value that is not a Boolean fails this cast.
        return (Boolean) ((q3.d_2) o).b(settings.downloadOnWifi);
    }
}
