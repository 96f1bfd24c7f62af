/*
 * It records the second throwable as suppressed on the first through addSuppressed.
 */
package exceptions

import platform.Suppressor

open class ExceptionSuppressor : Suppressor() {
    
    override fun suppress(e: Throwable, suppressed: Throwable) {
        e.addSuppressed(suppressed)
    }
}
