package app.cast.framework;

/** Stand-in for the Cast SDK's view ids, pointed at the app's own. */
public final class CastIds {
    public static final int text = com.bellarix.video.R.id.text;
    public static final int radio = com.bellarix.video.R.id.radio;

    private CastIds() {
    }
}
