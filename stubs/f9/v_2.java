package f9;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for an R8 lambda group under its minified name; kind 1 on the message stream manager
 * (oh.z_2) hears the campaigns fetched from the service, which it only logs here.
 */
public final class v_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        Log.d("FIAM.Headless", "Successfully fetched campaigns");
    }
}
