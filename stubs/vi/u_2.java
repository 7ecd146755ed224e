package vi;

import com.google.gson.JsonParseException;

/** Adapter: Gson's JsonSyntaxException under its minified name, as vi.i throws it. */
public class u_2 extends JsonParseException {
    public u_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
