/*
 * Wraps an upstream flow so that action runs after collection ends. On failure, action gets the
 * error and a ThrowingCollector, and the error is then rethrown. On normal completion, action gets
 * a null cause and a SafeCollector, which is released afterwards.
 */
package flow

import flowinternal.SafeCollector
import kotlin.coroutines.coroutineContext

public class OnCompletionFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (FlowCollector<T>, Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Failed completion: the action runs with the failure as its cause
            ThrowingCollector(e).invokeSafely(action, e)
            throw e
        }
        // Normal completion
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
