package j6;

import com.bumptech.glide.load.model.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Glide's LazyHeaders under its minified name (j6.i): the request headers of a GlideUrl, each
 * value built from its factories and joined with commas. a_2 is its Builder (a = addHeader;
 * fields a = copy-on-modify flag, b = the header map).
 */
public final class i implements Headers {

    private final Map<String, List<h_2>> headers;

    public i(Map<String, List<h_2>> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map is rebuilt on every call, so every factory runs each time. Glide's LazyHeaders
        // builds the map once, caches it and hands back an unmodifiable copy.
        Map<String, String> built = new HashMap<>();
        for (Map.Entry<String, List<h_2>> entry : headers.entrySet()) {
            StringBuilder value = new StringBuilder();
            for (h_2 factory : entry.getValue()) {
                String part = factory.buildHeader();
                if (part != null && !part.isEmpty()) {
                    if (value.length() > 0) {
                        value.append(',');
                    }
                    value.append(part);
                }
            }
            if (value.length() > 0) {
                built.put(entry.getKey(), value.toString());
            }
        }
        return built;
    }

    public static final class a_2 {
        public boolean a;
        public Map<String, List<h_2>> b = new HashMap<>();

        public a_2 a(String key, String value) {
            List<h_2> factories = b.get(key);
            if (factories == null) {
                factories = new ArrayList<>();
                b.put(key, factories);
            }
            factories.add(() -> value);
            return this;
        }
    }
}
