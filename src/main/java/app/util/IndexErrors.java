package app.util;

/**
 * Kotlin's index overflow error for counters past Integer.MAX_VALUE.
 */
public final class IndexErrors {
    private IndexErrors() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
