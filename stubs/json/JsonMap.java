package json;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlinx-serialization's JsonObject: the object's entries. */
public class JsonMap {
    public final Map<String, Object> content = new LinkedHashMap<>();
}
