package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableInt (databinding-runtime is not served here) under its
 * minified name, which part of the code uses: a value that notifies its callbacks when it is
 * set to another value; field {@code a} is the value and {@code e} is set, as the code calls
 * them.
 * ObservableInt extends it, so a value made under the real name also goes where the minified one is
 * expected.
 */
public class l_2 extends BaseObservable {

    /**
     * This stub has no get(), unlike ObservableInt; the value is read from field a.
     */
    public int a;

    public l_2() {
    }

    public l_2(int value) {
        a = value;
    }

    public void set(int value) {
        if (value != a) {
            a = value;
            notifyChange();
        }
    }

    public void e(int value) {
        set(value);
    }
}
