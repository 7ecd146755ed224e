package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's InverseBindingListener: told when a view attribute bound
 * two-way was changed by the user, so the binding writes the new value back.
 */
public interface InverseBindingListener {

    void onChange();
}
