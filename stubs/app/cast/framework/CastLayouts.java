package app.cast.framework;

/** Stand-in for the Cast SDK's layout resources, pointed at the app's own copies (res/layout). */
public final class CastLayouts {
    public static final int cast_tracks_chooser_dialog_row_layout = com.bellarix.video.R.layout.cast_tracks_chooser_dialog_row_layout;

    private CastLayouts() {
    }
}
