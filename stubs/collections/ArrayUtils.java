package collections;

import java.util.List;

/** Stand-in: Kotlin's Array.toList under its renamed name; hands on to kotlin.collections (kotlin-stdlib). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
