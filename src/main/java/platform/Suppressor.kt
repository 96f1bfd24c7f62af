package platform

/**
 * Adds a suppressed exception; this base finds Throwable.addSuppressed by reflection, subclasses
 * call it directly.
 */
open class Suppressor {
    fun addSuppressed(e: Throwable, suppressed: Throwable) = suppress(e, suppressed)

    open fun suppress(e: Throwable, suppressed: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(e, suppressed)
    }
}
