package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableInt (databinding-runtime is not served here), under its
 * minified name, which part of the code uses: a value that notifies its callbacks when it is set
 * to another value. Field {@code a} is the value and {@code e} is set, as the code calls them.
 * ObservableInt extends it, so a value declared under either name goes where the other is expected.
 */
public class l_2 extends BaseObservable {

    public int a;

    public l_2() {
    }

    public l_2(int value) {
        a = value;
    }

    public int get() {
        return a;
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
