package r0;

import cr.k_2;

/** Stand-in for Compose's ComposableLambdaImpl (minified name): a keyed lambda whose block can be replaced (g). */
public class a_2 implements runtime.ComposableLambda {
    public final int key;
    public final boolean tracked;
    public k_2 block;

    public a_2(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void g(k_2 block) {
        this.block = block;
    }

    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
