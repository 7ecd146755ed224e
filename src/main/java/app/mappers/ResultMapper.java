/*
 * Creates a new ResultHolder around every input it is applied to, null included, without
 * inspecting the value.
 */
package app.mappers;

import androidx.arch.core.util.Function;

import app.util.event.ResultHolder;

/** Wraps each list a query delivers in a ResultHolder, as the screens observe it. */
public final class ResultMapper<T> implements Function<T, ResultHolder<T>> {
    @Override
    public ResultHolder<T> apply(T input) {
        return new ResultHolder<>(input);
    }
}
