package callbacks;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's callback manager as the merged helpers name it: a Callback hears
 * an activity result, which ResultParameters carries (request code, result code, data).
 */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Callback {
        void onActivityResult(Object result);
    }

    public static final class ResultParameters {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
