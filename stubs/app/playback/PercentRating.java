/*
 * Percent rating; unlike ExoPlayer's, lacks Bundle form and equals.
 */
package app.playback;

/** Stand-in for ExoPlayer's PercentRating: a percentage, or unrated (-1). */
public final class PercentRating implements BundleRestorable {
    public final float percent;

    public PercentRating() {
        this.percent = -1.0f;
    }

    public PercentRating(float percent) {
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("percent must be in [0, 100]");
        }
        this.percent = percent;
    }

    public boolean isRated() {
        return percent != -1.0f;
    }
}
