package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Glide under its minified name (com.bumptech.glide.c_2): d = with(context), whose q/p load a
 * model or a drawable into a request (l_2); hands on to the real Glide.
 */
public final class c_2 {

    private c_2() {
    }

    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }

    /** A RequestManager: q = load(model), p = load(drawable). */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public l_2 q(Object model) {
            return new l_2(manager.load(model));
        }

        public l_2 p(Drawable drawable) {
            return new l_2(manager.load(drawable));
        }
    }
}
