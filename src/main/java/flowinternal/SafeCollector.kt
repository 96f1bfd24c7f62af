/*
 * Wraps a collector and forwards each value only if the wrapper is not released, the emitting
 * coroutine is active and its context matches the collecting one.
 */
package flowinternal

import flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a collector: each value must be emitted from the context the collection started in.
 */
class SafeCollector<T>(
    private val collector: FlowCollector<T>,
    private val collectContext: CoroutineContext
) : FlowCollector<T> {

    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector was released" }
        val context = currentCoroutineContext()
        // A cancelled emitter throws CancellationException before the value reaches the collector.
        context.ensureActive()
        // Job is removed from both sides because every coroutine has its own Job; the remaining
        // elements, such as the dispatcher, must match, so an emit from
        // withContext(Dispatchers.IO) fails.
        check(context.minusKey(Job) == collectContext.minusKey(Job)) {
            "Flow invariant is violated: emission from another coroutine context"
        }
        collector.emit(value)
    }

    /**
     * After this call, every emit throws IllegalStateException.
     */
    fun releaseIntercepted() {
        released = true
    }
}
