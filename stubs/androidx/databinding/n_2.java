package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableLong (databinding-runtime is not served here) under its
 * minified name, which part of the code uses: a value held for the bindings, field {@code a}.
 * ObservableLong extends it, so a value made under the real name also goes where the minified one is
 * expected.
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
}
