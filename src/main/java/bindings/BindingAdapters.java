package bindings;

/**
 * The text adapters (adapters.BindingAdapters) under the name that these bindings use.
 */
public class BindingAdapters extends adapters.BindingAdapters {
}
