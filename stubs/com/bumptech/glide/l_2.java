package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's RequestBuilder under its minified name (com.bumptech.glide.l_2): C_2 = apply(options),
 * F = into(view); the target's e shows a drawable until the image arrives (onLoadStarted).
 */
public class l_2 extends v6.a_2 {

    public l_2(RequestBuilder<Drawable> builder) {
        super(builder);
    }

    @SuppressWarnings("unchecked")
    private RequestBuilder<Drawable> builder() {
        return (RequestBuilder<Drawable>) options;
    }

    public l_2 C_2(v6.f_2 requestOptions) {
        options = builder().apply(requestOptions.options);
        return this;
    }

    public Target F(ImageView view) {
        return new Target(builder().into(view));
    }

    public static final class Target {
        public final ViewTarget<ImageView, Drawable> target;

        Target(ViewTarget<ImageView, Drawable> target) {
            this.target = target;
        }

        public void e(Drawable drawable) {
            target.onLoadStarted(drawable);
        }
    }
}
