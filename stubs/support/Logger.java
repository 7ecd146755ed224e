package support;

import io.reactivex.functions.Function;

/**
 * Stand-in for an R8 lambda under this name: it hands on the impressions recorded by Firebase
 * In-App Messaging (an Iterable) one by one.
 */
public final class Logger implements Function<Object, Iterable<Object>> {
    @SuppressWarnings("unchecked")
    @Override
    public Iterable<Object> apply(Object impressions) {
        return (Iterable<Object>) impressions;
    }
}
