package app.analytics;

import io.reactivex.functions.Function;

/**
 * Stand-in for an R8 lambda of Firebase In-App Messaging under this name: it hands on whether a
 * campaign was already shown (a Boolean) as it is.
 */
public final class ResultMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object isImpressed) {
        return isImpressed;
    }
}
