package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableBoolean (databinding-runtime is not served here) under its
 * minified name, which part of the code uses: a value that notifies its callbacks when it is
 * set to another value; field {@code a} is the value and {@code e} is set, as the code calls
 * them.
 * ObservableBoolean extends it, so a value made under the real name also goes where the minified one is
 * expected.
 */
public class j_2 extends BaseObservable {

    public boolean a;

    public j_2() {
    }

    public j_2(boolean value) {
        a = value;
    }

    public boolean get() {
        return a;
    }

    public void set(boolean value) {
        if (value != a) {
            a = value;
            notifyChange();
        }
    }

    public void e(boolean value) {
        set(value);
    }
}
