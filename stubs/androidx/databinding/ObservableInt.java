package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableInt: the class l_2 under its real name.
 */
public class ObservableInt extends l_2 {

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        super(value);
    }
}
