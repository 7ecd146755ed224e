package oh;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for the lambda that turns the fetched campaigns into the message to show for a
 * trigger, under its minified name. This stand-in of in-app messaging shows no messages, so every
 * response gives none.
 */
public final class x_2 implements Function<Object, MaybeSource<Object>> {
    public final z_2 manager;
    public final String trigger;
    public final f9.v_2 fetchedConsumer;
    public final k9.q_2 campaignFunction;
    public final app.progress.z_2 priorityOrder;

    public x_2(z_2 manager, String trigger, f9.v_2 fetchedConsumer, k9.q_2 campaignFunction, app.progress.z_2 priorityOrder) {
        this.manager = manager;
        this.trigger = trigger;
        this.fetchedConsumer = fetchedConsumer;
        this.campaignFunction = campaignFunction;
        this.priorityOrder = priorityOrder;
    }

    @Override
    public MaybeSource<Object> apply(Object response) {
        return Maybe.empty();
    }
}
