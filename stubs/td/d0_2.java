package td;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task implementation (minified td.d0_2): completes once, with a result
 * or an exception, and calls its listeners on the completing thread (at once when already done).
 */
public class d0_2<T> extends i<T> {

    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public final boolean trySetResult(T value) {
        return complete(value, null);
    }

    public final boolean trySetException(Exception error) {
        return complete(null, error);
    }

    private boolean complete(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    private i<T> whenComplete(Runnable listener) {
        synchronized (lock) {
            if (!complete) {
                pending.add(listener);
                return this;
            }
        }
        // When the task is already complete, the listener runs at once on the caller's thread;
        // Play services runs listeners added without an executor on the main thread.
        listener.run();
        return this;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean r() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T n() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException here, a RuntimeException
                // subclass; this stub throws a plain RuntimeException with the same cause.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception m() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public <X extends Throwable> T o(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return n();
    }

    @Override
    public i<T> c(final d_2<T> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    @Override
    public i<T> e(final e_2 listener) {
        return whenComplete(() -> {
            Exception error = m();
            if (error != null) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public i<T> h(final f_2<? super T> listener) {
        return whenComplete(() -> {
            if (r()) {
                listener.onSuccess(result);
            }
        });
    }
}
