package lg;

/**
 * Kotlin's CoroutineContext: Companion.Default is the empty context, and Default.plus(a, b) the
 * context holding the elements of a and b.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    final class Companion {
        public static final Empty Default = new Empty();

        private Companion() {}
    }

    final class Empty {
        private Empty() {}

        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE.plus(first).plus(second);
        }
    }
}
