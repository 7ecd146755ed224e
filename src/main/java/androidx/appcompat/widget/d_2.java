package androidx.appcompat.widget;

/** Shrinker-outlined helper: the sum of four ints (the DataMatrix digit-pair encoder passes its digits here). */
public final class d_2 {
    private d_2() {
    }

    public static int a(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
