package flow

import flowinternal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Reusable [Flow] implementation that implements safe [collect] and requires a
 * [collectSafely] method to be implemented by subclasses.
 */
public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        // The wrapper is built with the caller's coroutine context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            // Runs even when collectSafely throws or is cancelled, so the wrapper is always
            // released.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Called by [collect] with a [SafeCollector] wrapping the original collector.
     */
    public abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
