package v6;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide's BaseRequestOptions under its minified name (v6.a_2), handing on to the real options it
 * holds: u = signature, c = circleCrop.
 */
public class a_2 {

    public BaseRequestOptions<?> options;

    public a_2(BaseRequestOptions<?> options) {
        this.options = options;
    }

    public a_2 u(Key signature) {
        options = options.signature(signature);
        return this;
    }

    public a_2 c() {
        options = options.circleCrop();
        return this;
    }
}
