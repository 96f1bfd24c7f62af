package flow

import channels.ChannelResult
import channels.ReceiveChannel
import coroutines.cancelConsumed

/**
 * Emits every received element until the channel is closed; a close cause is rethrown.
 * With [consume] the channel is cancelled afterwards.
 */
public suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveOrClosed()
            if (result is ChannelResult.Closed) {
                if (result !is ChannelResult.Closed) error("Channel was not closed")
                // A close with a cause ends collection by throwing that cause; a close without one
                // just stops.
                result.cause?.let { throw it }
                break
            }
            if (result is ChannelResult.Closed) error("Channel was closed")
            @Suppress("UNCHECKED_CAST")
            emit(result as T)
        }
    } catch (e: Throwable) {
        // The failure is kept so that cancelConsumed receives it; on normal exit it gets null.
        cause = e
        throw e
    } finally {
        if (consume) channel.cancelConsumed(cause)
    }
}
