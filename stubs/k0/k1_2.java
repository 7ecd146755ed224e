package k0;

/** Stand-in for Compose's RecomposeScopeImpl (minified name): its composition (a) and its slot-table anchor (c). */
public class k1_2 implements i1_2 {
    public Object a;
    public Anchor c;

    /** Stand-in for Compose's Anchor: its location, Int.MIN_VALUE once it is no longer valid. */
    public static class Anchor {
        public int a;

        public Anchor(int location) {
            this.a = location;
        }
    }
}
