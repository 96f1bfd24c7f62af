package lg;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation under its short name.
 */
public interface d_2<T> extends Continuation<T> {
}
