package crash;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Firebase Crashlytics' holder of the native crash component, set once the component
 * becomes available.
 */
public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
