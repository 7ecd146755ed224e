package n3;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Adapter: the initializer DataMigrationInitializer.getInitializer(migrations) makes, under its minified name. */
public final class e_2<T> implements Function2<InitializerApi<T>, Continuation<? super Unit>, Object> {
    private final Function2<InitializerApi<T>, Continuation<? super Unit>, Object> initializer;

    /**
     * The continuation is ignored here; each invoke runs under the continuation passed to that
     * call, as Kotlin suspend lambdas do.
     */
    public e_2(List<? extends DataMigration<T>> migrations, Continuation<? super Unit> continuation) {
        initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(InitializerApi<T> api, Continuation<? super Unit> continuation) {
        return initializer.invoke(api, continuation);
    }
}
