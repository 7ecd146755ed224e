package k9;

import io.reactivex.functions.Function;

/**
 * Stand-in for an R8 lambda group under its minified name; kind 1 on the message stream manager
 * (oh.z_2) readies a campaign for a trigger. The stand-in manager shows no messages, so the
 * campaign is handed on as it is.
 */
public final class q_2 implements Function<Object, Object> {
    public final int kind;
    public final oh.z_2 manager;
    public final String trigger;

    public q_2(int kind, oh.z_2 manager, String trigger) {
        this.kind = kind;
        this.manager = manager;
        this.trigger = trigger;
    }

    @Override
    public Object apply(Object campaign) {
        return campaign;
    }
}
