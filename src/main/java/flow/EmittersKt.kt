/*
 * Runs action with this collector and cause. If action throws a different error, cause is attached
 * to it as suppressed before rethrowing.
 */
package flow

public suspend fun <T> FlowCollector<T>.invokeSafely(
        action: suspend (FlowCollector<T>, Throwable?) -> Unit,
        cause: Throwable?
) {
    try {
        action(this, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
