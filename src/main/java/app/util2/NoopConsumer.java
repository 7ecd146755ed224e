package app.util2;

/**
 * A no-operation consumer that ignores the result it receives.
 */
public final class NoopConsumer implements io.reactivex.functions.Consumer {

    /**
     * Intentionally left empty.
     *
     * @param result Result from a completed task.
     */
    @Override
    public final void accept(Object result) throws Exception {
        // No operation. Safely ignoring the input.
    }
}
