package channels

import java.util.concurrent.CancellationException

/**
 * The receiving side of a channel.
 */
interface ReceiveChannel<out E> {

    /**
     * The next element, or a [ChannelResult.Closed] once the channel is closed.
     */
    suspend fun receiveOrClosed(): Any?

    fun cancel(cause: CancellationException?)
}
