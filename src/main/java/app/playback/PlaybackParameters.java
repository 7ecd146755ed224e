/*
 * Holds an immutable speed and pitch pair for playback. It is built with both values required to
 * be above zero and pitch defaulting to 1, and it compares, hashes, bundles and prints by those
 * two floats. A speed in thousandths is derived once at construction for integer use.
 */
package app.playback;

import android.os.Bundle;

import app.util.Util;

public final class PlaybackParameters implements Bundleable {
    /**
     * Speed 1 and, through the one-argument constructor, pitch 1.
     */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);
    public final float speed;
    public final float pitch;

    /**
     * speed * 1000 rounded to the nearest int. Speed 1.5 gives 1500, and 0.3333 gives 333.
     */
    public final int speedPermille;

    public PlaybackParameters(
            float speed,
            float pitch) {
        // Both conditions passed are true only for strictly positive values. Zero, negatives and
        // NaN make them false.
        androidx.appcompat.widget.l_2.q(speed > 0f);
        androidx.appcompat.widget.l_2.q(pitch > 0f);
        this.speed = speed;
        this.pitch = pitch;
        speedPermille = Math.round(speed * 1000f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }

        PlaybackParameters other = (PlaybackParameters) obj;
        // Exact float comparison on speed and pitch only. speedPermille follows from speed, so it
        // adds nothing.
        return (speed == other.speed && pitch == other.pitch);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Starts at 17 and folds in each raw bit pattern with multiplier 31, so equal positive
        // floats always give equal hashes.
        result = 31 * result + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The keys are the indices written in base 36: "0" for speed and "1" for pitch.
        bundle.putFloat(Integer.toString(/* value= */ 0, Character.MAX_RADIX), speed);
        bundle.putFloat(Integer.toString(/* value= */ 1, Character.MAX_RADIX), pitch);
        return bundle;
    }

    @Override
    public final String toString() {
        // Two decimals in a locale-independent format. Speed 1.5 prints as speed=1.50.
        return Util.formatInvariant("PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }

    public PlaybackParameters(float speed) {
        this(speed, /* pitch= */ 1.0f);
    }
}
