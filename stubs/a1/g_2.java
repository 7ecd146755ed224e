package a1;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Stand-in for the lambda that logs a failed read of the campaign cache, under its minified name. */
public final class g_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", "Cache read error: " + error.getMessage());
    }
}
