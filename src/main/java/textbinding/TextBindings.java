package textbinding;

/**
 * The text adapters (adapters.BindingAdapters) under the name that these bindings use.
 */
public class TextBindings extends adapters.BindingAdapters {
}
