package collections.util;

/**
 * A Kotlin sequence under the name the converters use.
 */
public interface ItemSequence<T> extends kotlin.sequences.Sequence<T> {
}
