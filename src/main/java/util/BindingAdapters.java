package util;

/**
 * The app's binding adapters (app.form.BindingAdapters) under the name that these bindings use.
 */
public class BindingAdapters extends app.form.BindingAdapters {
}
