package mr;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: Kotlin's listOf(element) under its minified name. */
public final class e0_2 {
    private e0_2() {
    }

    public static <T> List<T> F(T element) {
        return CollectionsKt.listOf(element);
    }
}
