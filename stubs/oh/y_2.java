package oh;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Stand-in for the lambda that logs a failed read of the recorded impressions (kind 0). */
public final class y_2 implements Consumer<Throwable> {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", "Impressions store read fail: " + error.getMessage());
    }
}
