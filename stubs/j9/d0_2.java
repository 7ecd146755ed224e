package j9;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Stand-in for an R8 lambda group under its minified name; kind 8 pairs the app installation's id
 * with its auth token.
 */
public final class d0_2 implements BiFunction<Object, Object, Pair<Object, Object>> {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Pair<Object, Object> apply(Object id, Object token) {
        return Pair.create(id, token);
    }
}
