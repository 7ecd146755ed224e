package app.progress;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Facebook SDK's core under its minified name (see SdkContext): a is the
 * instance, h the number of bytes between two progress reports of a request, i() whether the SDK
 * is initialised.
 */
public final class d0_2 extends SdkContext {
    public static final d0_2 a = new d0_2();
    public static final AtomicLong h = new AtomicLong(65536L);

    private d0_2() {
    }

    public static boolean i() {
        // True whenever an application exists, not after SDK initialisation.
        return getApplicationContext() != null;
    }
}
