package bi;

import android.os.Bundle;

import androidx.collection.ArrayMap;

/** Stand-in for Firebase's RemoteMessage (minified bi.w_2): a1 = the message's data map. */
public class w_2 {

    private final ArrayMap<String, String> data = new ArrayMap<>();

    public w_2(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Keeps from, message_type and collapse_key, which Firebase's getData drops.
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    public ArrayMap<String, String> a1() {
        return data;
    }
}
