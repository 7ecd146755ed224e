package androidx.databinding;

/**
 * Stand-in: the minified name of AndroidX Data Binding's InverseBindingListener, whose onChange is
 * named {@code a} there.
 */
public interface h_2 extends InverseBindingListener {

    void a();

    @Override
    default void onChange() {
        a();
    }
}
