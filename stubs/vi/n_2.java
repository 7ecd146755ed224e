package vi;

import com.google.gson.JsonElement;

/** Adapter: Gson's JsonElement under its minified name (h = getAsLong); it hands on to the element it holds. */
public final class n_2 {
    public final JsonElement element;

    public n_2(JsonElement element) {
        this.element = element;
    }

    public long h() {
        return element.getAsLong();
    }
}
