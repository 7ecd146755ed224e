package collections;

import java.util.Collection;
import java.util.List;

/** Stand-in: Kotlin's Collection.toMutableList under its renamed name; hands on to kotlin.collections (kotlin-stdlib). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
