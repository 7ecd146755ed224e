package e9;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for the lambda that fetches the eligible campaigns from Firebase In-App Messaging's
 * service (with the installation id and token of observed), under its minified name. The service
 * is not reached here, so the fetch gives no campaigns.
 */
public final class h_2 implements Function<Object, MaybeSource<Object>> {
    public final oh.z_2 manager;
    public final bq.o_2<?> observed;

    public h_2(oh.z_2 manager, bq.o_2<?> observed) {
        this.manager = manager;
        this.observed = observed;
    }

    @Override
    public MaybeSource<Object> apply(Object impressions) {
        return Maybe.empty();
    }
}
