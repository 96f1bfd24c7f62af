package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under its short name. */
public final class DietTypeConstants {
    public static final List EMPTY = CollectionsKt.emptyList();

    private DietTypeConstants() {
    }
}
