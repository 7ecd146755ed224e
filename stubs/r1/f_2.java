package r1;

/** Stand-in for a comparison lambda of Compose's paragraph search (minified name): where an index lies against a paragraph's start. */
public class f_2 implements kotlin.jvm.functions.Function1<Object, Integer> {
    public final int index;

    public f_2(int index) {
        this.index = index;
    }

    /** The paragraph is an int[]{startIndex, endIndex}. */
    @Override
    public Integer invoke(Object paragraph) {
        int start = ((int[]) paragraph)[0];
        return Integer.compare(start, index);
    }
}
