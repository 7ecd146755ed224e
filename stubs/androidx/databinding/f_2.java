package androidx.databinding;

/**
 * Stand-in: the minified name of AndroidX Data Binding's DataBindingComponent, under which some
 * bindings take their component.
 */
public interface f_2 {
}
