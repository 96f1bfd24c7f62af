/*
 * Holds Kotlin's shared, read-only empty list for Java callers; any mutator on it throws.
 */
package kg;

import java.util.List;

/**
 * Kotlin's empty list.
 */
public final class DietTypeConstants {
    public static final List<Object> EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    private DietTypeConstants() {}
}
