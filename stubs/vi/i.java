package vi;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** Adapter: Gson under its minified name (e = fromJson with the class first); it hands on to the Gson vi.j_2 built. */
public class i {
    public final Gson gson;

    public i(Gson gson) {
        this.gson = gson;
    }

    public <T> T e(Class<T> type, String json) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new u_2(e);
        }
    }
}
