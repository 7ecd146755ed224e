package app.playback;

/**
 * Stand-in for ExoPlayer's Rating (player, not in the build): the kind of rating, as kept in a
 * Bundle under field 0.
 */
public class MediaRating implements BundleRestorable {
    public static final BundleRestorable.BundleRestorer CREATOR =
            bundle -> new MediaRating(bundle.getInt(MediaItem.keyForField(0), -1));

    public final int ratingType;

    public MediaRating(int ratingType) {
        this.ratingType = ratingType;
    }
}
