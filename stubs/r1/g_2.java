package r1;

/** Stand-in for a comparison lambda of Compose's paragraph search (minified name): where an index lies against a paragraph's range. */
public class g_2 implements kotlin.jvm.functions.Function1<Object, Integer> {
    public final int index;

    public g_2(int index) {
        this.index = index;
    }

    /** The paragraph is an int[]{startIndex, endIndex}: 0 when index lies in it. */
    @Override
    public Integer invoke(Object paragraph) {
        int start = ((int[]) paragraph)[0];
        int end = ((int[]) paragraph)[1];
        return start > index ? 1 : end <= index ? -1 : 0;
    }
}
