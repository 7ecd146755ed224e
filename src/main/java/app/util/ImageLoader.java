package app.util;

/**
 * The drawable lookup of the bindings under the name this binding uses: the same as
 * app.image.ImageLoader.
 */
public class ImageLoader extends app.image.ImageLoader {
}
