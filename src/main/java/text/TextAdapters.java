package text;

/**
 * The text adapters (adapters.BindingAdapters) under the name that these bindings use.
 */
public class TextAdapters extends adapters.BindingAdapters {
}
