package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableLong: the class n_2 under its real name.
 */
public class ObservableLong extends n_2 {

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        super(value);
    }
}
