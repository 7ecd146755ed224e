package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's ObservableField: the class k_2 under its real name.
 */
public class ObservableField<T> extends k_2<T> {

    public ObservableField() {
    }

    public ObservableField(T value) {
        super(value);
    }
}
