package lg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Firebase's shared background executor under its minified name (a). */
public final class m0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private m0_2() {
    }
}
