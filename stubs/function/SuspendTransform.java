package function;

import flow.Sink;

/** Stand-in for the transform of kotlinx-coroutines' combine: emits what it makes of the latest values. */
public interface SuspendTransform {
    void invoke(Sink collector, Object[] latestValues);
}
