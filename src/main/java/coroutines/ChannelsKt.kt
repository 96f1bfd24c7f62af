package coroutines

import channels.ReceiveChannel
import java.util.concurrent.CancellationException

/**
 * Cancels a channel after its consumer stopped, keeping the consumer's failure as the cause.
 */
fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    cancel(cause?.let {
        it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
    })
}
