package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for a Firebase shared background executor (EXECUTOR). */
public final class SharedExecutors {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private SharedExecutors() {
    }
}
