package f9;

import io.reactivex.functions.Consumer;

/** Stand-in for the lambda that drops the campaign cache's in-memory response after a failed read (kind 0). */
public final class t_2 implements Consumer<Throwable> {
    public final oh.f_2 cache;
    public final int kind;

    public t_2(oh.f_2 cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        cache.b = null;
    }
}
