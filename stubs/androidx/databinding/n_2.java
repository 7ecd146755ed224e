package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableLong (databinding-runtime is not served here), under its
 * minified name, which part of the code uses: a value that notifies its callbacks when it is set
 * to another value. Field {@code a} is the value and {@code e} is set, as the code calls them.
 * ObservableLong extends it, so a value declared under either name goes where the other is expected.
 */
public class n_2 extends BaseObservable {

    public long a;

    public n_2() {
    }

    public n_2(long value) {
        a = value;
    }

    public long get() {
        return a;
    }

    public void set(long value) {
        if (value != a) {
            a = value;
            notifyChange();
        }
    }

    public void e(long value) {
        set(value);
    }
}
