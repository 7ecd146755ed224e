/*
 * A process-wide singleton that builds one Glide request per call and binds it to the given view.
 * A fallback url, when there is one, adds both a thumbnail request and an error request.
 */
package app.util.event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The app's poster and thumbnail loader, through Glide: the image at url goes into the view; the
 * second url is loaded as its thumbnail while the first one loads, and in its place when the first
 * one fails. Every caller passes 1 as the last argument, except the avatar of the landscape poster
 * (10); nothing in the callers says what it means, so it is not used.
 */
public class ImageLoader {

    /**
     * Created eagerly with the class, so getInstance always returns the same object and never
     * null.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, ImageView view, String url, String fallbackUrl, int kind) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // A null or empty fallback skips both extra requests, so a failed primary load has no
        // fallback image to show.
        if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
            // Two separate requests are built for the same fallback url, one as thumbnail and one
            // as error. Glide.with(context) ties each request to that context's lifecycle.
            request = request.thumbnail(Glide.with(context).load(fallbackUrl))
                    .error(Glide.with(context).load(fallbackUrl));
        }
        request.into(view);
    }

    public void loadImage(Context context, ImageView view, String url, String lowUrl, int kind) {
        // A plain delegate to load with the same arguments in the same order.
        load(context, view, url, lowUrl, kind);
    }
}
