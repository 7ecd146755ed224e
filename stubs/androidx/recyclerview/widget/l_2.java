package androidx.recyclerview.widget;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for an R8 lambda that landed in this package: it logs that Firebase In-App Messaging's
 * campaigns were read from the cache.
 */
public final class l_2 implements Consumer<Object> {
    @Override
    public void accept(Object response) {
        Log.d("FIAM.Headless", "Fetched from cache");
    }
}
