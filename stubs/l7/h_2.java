package l7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.progress.SdkContext;

/**
 * Stand-in for the Facebook SDK's access token tracker, under its minified name: once b() starts
 * it, a(token) hears of each change of the current token, through a local broadcast (a is the
 * receiver, b the broadcast manager, c whether it is tracking). Nobody signs in to Facebook here,
 * so the token changes only when a test broadcasts a change.
 */
public abstract class h_2 {
    public static final String ACTION_CURRENT_ACCESS_TOKEN_CHANGED =
            "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";

    public final BroadcastReceiver a;
    public final d4.a_2 b;
    public boolean c;

    /**
     * Unlike the SDK's tracker, whose constructor already starts tracking, this one hears nothing
     * until b() runs.
     */
    protected h_2() {
        a = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTION_CURRENT_ACCESS_TOKEN_CHANGED.equals(intent.getAction())) {
                    h_2.this.a(a_2.current);
                }
            }
        };
        b = d4.a_2.a(SdkContext.getApplicationContext());
    }

    public abstract void a(a_2 currentAccessToken);

    public final void b() {
        if (c) {
            return;
        }
        b.b(a, new IntentFilter(ACTION_CURRENT_ACCESS_TOKEN_CHANGED));
        c = true;
    }
}
