package app.options

/** An option of type T bound to a preference source; onChange receives each new value. */
class OptionBinding<T>(val source: Any, val onChange: (T) -> Unit, val default: T, val key: String?, val flags: Int)
