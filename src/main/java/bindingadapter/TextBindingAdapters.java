package bindingadapter;

/**
 * The text adapters (adapters.BindingAdapters) under the name that these bindings use.
 */
public class TextBindingAdapters extends adapters.BindingAdapters {
}
