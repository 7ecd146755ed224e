package j6;

import com.bumptech.glide.load.model.GlideUrl;

/** Glide's GlideUrl under its minified name (j6.f_2): a url with its request headers. */
public class f_2 extends GlideUrl {

    public f_2(String url, i headers) {
        super(url, headers);
    }
}
