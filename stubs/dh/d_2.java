package dh;

import java.util.concurrent.Callable;

/** Stand-in for the lambda that reads the campaign cache's in-memory response (kind 1): none when empty. */
public final class d_2 implements Callable<Object> {
    public final oh.f_2 cache;
    public final int kind;

    public d_2(oh.f_2 cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return cache.b;
    }
}
