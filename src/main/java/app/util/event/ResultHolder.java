/*
 * Holds one mutable value and counts it as success only when it is neither null nor a Throwable.
 */
package app.util.event;

public final class ResultHolder<R> {
    public R value;

    public final boolean isSuccess() {
        R current = this.value;
        return current != null && !(current instanceof Throwable);
    }

    public ResultHolder(R value) {
        this.value = value;
    }

}
