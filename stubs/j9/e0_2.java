package j9;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for an R8 lambda group under its minified name; kind 0 keeps the campaigns fetched by
 * the message stream manager (oh.z_2) in its campaign cache's memory.
 */
public final class e0_2 implements Consumer<Object> {
    public final oh.z_2 manager;
    public final int kind;

    public e0_2(oh.z_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        manager.c.b = (bj.e_2) response;
    }
}
