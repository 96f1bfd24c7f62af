package kg;

import java.util.List;

/**
 * Kotlin's Iterable transforms: filterNotNull drops the nulls.
 */
public final class IterableTransforms {
    private IterableTransforms() {}

    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }
}
