package oh;

import java.util.concurrent.Callable;

/** Stand-in for the lambda that reads a message back from storage: the stored one, or none. */
public final class f0_2 implements Callable<Object> {
    public final h0_2 storage;
    public final cj.y0_2<?> parser;

    public f0_2(h0_2 storage, cj.y0_2<?> parser) {
        this.storage = storage;
        this.parser = parser;
    }

    @Override
    public Object call() {
        // parser is never used; Firebase's lambda parses the stored file with it instead.
        return storage.a;
    }
}
