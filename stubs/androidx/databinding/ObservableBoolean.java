package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableBoolean: the class j_2 under its real name.
 */
public class ObservableBoolean extends j_2 {

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        super(value);
    }
}
