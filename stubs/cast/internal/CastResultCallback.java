package cast.internal;

import android.os.Bundle;

/** Stand-in for the Cast SDK's bundle result callback. */
public abstract class CastResultCallback {
    public abstract void onResult(Bundle bundle);
}
