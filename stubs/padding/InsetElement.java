package padding;

import java.util.ArrayList;
import java.util.List;

import modifier.ViewModifier;

/** Stand-in for Compose's padding modifier element: the four insets; chaining keeps both modifiers in order. */
public class InsetElement implements ViewModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final List<ViewModifier> chain = new ArrayList<>();

    /**
     * No check on the insets here, whereas Compose's padding throws for a negative value.
     */
    public InsetElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        chain.add(this);
    }

    @Override
    public ViewModifier then(ViewModifier other) {
        InsetElement combined = new InsetElement(start, top, end, bottom);
        combined.chain.clear();
        combined.chain.addAll(chain);
        combined.chain.add(other);
        return combined;
    }
}
