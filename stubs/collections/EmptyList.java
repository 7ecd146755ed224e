package collections;

import java.util.List;

/** Stand-in: Kotlin's EmptyList under its renamed name (the real one, kotlin-stdlib). */
public final class EmptyList {
    public static final List instance = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
