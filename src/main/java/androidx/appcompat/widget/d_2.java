/*
 * a returns the plain int sum, which wraps around silently on overflow. e appends the three texts
 * to the given builder, changing it, and returns the builder's entire contents, not only the part
 * just added.
 */
package androidx.appcompat.widget;

/**
 * Shrinker-outlined helpers: a, the sum of four ints (the DataMatrix digit-pair encoder passes its
 * digits here); e, three texts appended to a builder.
 */
public final class d_2 {
    private d_2() {
    }

    public static int a(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static String e(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
