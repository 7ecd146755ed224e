package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableField (databinding-runtime is not served here) under its
 * minified name, which part of the code uses: a value that notifies its callbacks when it is
 * set to another value; field {@code a} is the value and {@code e} is set, as the code calls
 * them.
 * ObservableField extends it, so a value made under the real name also goes where the minified one is
 * expected.
 */
public class k_2<T> extends BaseObservable {

    public T a;

    public k_2() {
    }

    public k_2(T value) {
        a = value;
    }

    public T get() {
        return a;
    }

    public void set(T value) {
        if (value != a) {
            a = value;
            notifyChange();
        }
    }

    public void e(T value) {
        set(value);
    }
}
