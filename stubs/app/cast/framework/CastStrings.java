package app.cast.framework;

/** Stand-in for the Cast SDK's string resources, pointed at the app's own copies (res/values/leftovers.xml). */
public final class CastStrings {
    public static final int cast_tracks_chooser_dialog_closed_captions = com.bellarix.video.R.string.cast_tracks_chooser_dialog_closed_captions;
    public static final int cast_tracks_chooser_dialog_default_track_name = com.bellarix.video.R.string.cast_tracks_chooser_dialog_default_track_name;

    private CastStrings() {
    }
}
