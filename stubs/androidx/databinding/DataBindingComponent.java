package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's DataBindingComponent, the holder of instance binding
 * adapters; this app declares none, so it is empty. It is an f_2, the minified name some bindings
 * take it under.
 */
public interface DataBindingComponent extends f_2 {
}
