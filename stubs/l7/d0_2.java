package l7;

import java.util.concurrent.Executor;

import app.progress.SdkContext;

/**
 * Stand-in for the Facebook SDK's core under its minified name (see app.progress.SdkContext): b()
 * is the app id, d() the SDK's executor.
 */
public final class d0_2 extends SdkContext {

    private d0_2() {
    }

    public static String b() {
        return getApplicationId();
    }

    public static Executor d() {
        return getExecutor();
    }
}
