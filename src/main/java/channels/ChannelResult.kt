package channels

/**
 * What a receive returns in place of an element.
 */
sealed class ChannelResult {
    class Closed(val cause: Throwable?) : ChannelResult()
}
