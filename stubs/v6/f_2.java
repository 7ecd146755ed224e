package v6;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under its minified name (v6.f_2): f = diskCacheStrategy. */
public class f_2 extends a_2 {

    public f_2() {
        super(new RequestOptions());
    }

    public f_2 f(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }
}
