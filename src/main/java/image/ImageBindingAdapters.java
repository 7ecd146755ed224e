package image;

/**
 * The app's binding adapters (app.form.BindingAdapters) under the name that these bindings use.
 */
public class ImageBindingAdapters extends app.form.BindingAdapters {
}
