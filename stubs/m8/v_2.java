package m8;

import io.reactivex.functions.Predicate;

/**
 * Stand-in for an R8 lambda group under its minified name; kind 4 is the campaign cache's check
 * that a cached response may still be used. No expiry is kept by the cache stand-in (oh.f_2), so
 * a cached response stays usable.
 */
public final class v_2 implements Predicate<Object> {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object response) {
        return true;
    }
}
