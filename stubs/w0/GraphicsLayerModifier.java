package w0;

/** Stand-in for Compose's graphics-layer modifier: the modifier it follows, its shape and whether it clips to it. */
public class GraphicsLayerModifier implements f_2 {
    public final f_2 previous;
    public final float shadowElevation;
    public final b1.f0_2 shape;
    public final boolean clip;

    public GraphicsLayerModifier(f_2 previous, float shadowElevation, b1.f0_2 shape, boolean clip) {
        this.previous = previous;
        this.shadowElevation = shadowElevation;
        this.shape = shape;
        this.clip = clip;
    }
}
