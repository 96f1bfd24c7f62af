package flow

/**
 * Handed to a completion action after a failure: any emit rethrows the failure.
 */
class ThrowingCollector(private val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
