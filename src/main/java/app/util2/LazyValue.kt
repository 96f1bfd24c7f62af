package app.util2

/**
 * The lazy holder the event classes build their events with. It stands apart from AppUtilsKt.kt,
 * which needs the training screens, so that the events compile without them.
 */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
