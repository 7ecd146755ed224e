package cf;

/** Stand-in for Play Core's shared component holder (minified cf.d_2): a = the one component. */
public final class d_2 {
    public static n_2 a;

    /** Merged here too: Compose's graphicsLayer, as the app's clip-to-shape helper calls it (mask 2047: defaults but for shape and clip). */
    public static w0.f_2 G(w0.f_2 modifier, float shadowElevation, b1.f0_2 shape, boolean clip, int defaultsMask) {
        return new w0.GraphicsLayerModifier(modifier, shadowElevation, shape, clip);
    }
}
