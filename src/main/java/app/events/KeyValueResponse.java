/*
 * Holds string key and value pairs as a list; there is no lookup by key, so finding one means
 * scanning entries.
 */
package app.events;

import java.util.List;

public final class KeyValueResponse extends ApiResponse {

    public final class KeyValue {

        @wi.b_2("key")
        public String key;

        @wi.b_2("value")
        public String value;
    }

    @wi.b_2("list")
    public List<KeyValue> entries;
}
