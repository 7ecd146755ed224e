package app.adapter;

/**
 * The text adapters (adapters.BindingAdapters) under the name that these bindings use.
 */
public class TextBindingAdapter extends adapters.BindingAdapters {
}
