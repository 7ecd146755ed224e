package app.graphics;

/** Stand-in for Compose's Color value class: the packed color (sRGB: the ARGB int in the high 32 bits). */
public final class Scales {
    public final long value;

    public Scales(long value) {
        this.value = value;
    }
}
