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

    /** Kotlin's List.binarySearch(comparison) under its minified name: the index found, or -(insertion point) - 1. */
    public static <T> int k(List<? extends T> list, kotlin.jvm.functions.Function1<? super T, Integer> comparison) {
        return CollectionsKt.binarySearch(list, 0, list.size(), comparison);
    }
}
