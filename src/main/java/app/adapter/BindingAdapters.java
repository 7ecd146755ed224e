package app.adapter;

/**
 * The text adapters (adapters.BindingAdapters) under the name that these bindings use, and the
 * thumbnail loader of app.form.BindingAdapters.
 */
public class BindingAdapters extends adapters.BindingAdapters {

    public static void loadThumbnail(android.widget.ImageView imageView, String fileName, String id) {
        app.form.BindingAdapters.loadThumbnail(imageView, fileName, id);
    }
}
