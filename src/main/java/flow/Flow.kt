package flow

/**
 * An asynchronous stream of values delivered to a [FlowCollector].
 */
public interface Flow<out T> {

    /**
     * Delivers the values of this flow to the given [collector].
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
