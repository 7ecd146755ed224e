package app.transport;

/** Stand-in for an interface of a shrinker-merged class: the current time in milliseconds. */
public interface ServiceCallback {
    long nowMillis();
}
