package c8;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager (CallbackManagerImpl), under its minified name:
 * a maps a request code to the callback that takes the result of the activity started with it;
 * c_2 gives the request codes of the SDK's activities.
 */
public final class d_2 {
    public final Map<Integer, a_2> a = new HashMap<>();

    /** The callback of an activity result: a(resultCode, data) says whether it handled it. */
    public interface a_2 {
        boolean a(int resultCode, Intent data);
    }

    public enum c_2 {
        Login;

        private static final int OFFSET = 0xface;

        /**
         * Fixed here; the Facebook SDK uses FacebookSdk's settable offset, which defaults to this
         * value.
         */
        public int toRequestCode() {
            return OFFSET + ordinal();
        }
    }
}
