/*
 * Waits for the given delay, then fades a view in from transparent over 500 ms.
 */
package rf

import android.view.View
import kotlinx.coroutines.delay

suspend fun animatePlanViewCoroutine(view: View, delay: Long) {
    delay(delay)
    view.apply {
        // Alpha is reset first, so a view that is already shown still fades in from zero.
        alpha = 0f
        animate()
            .alpha(1f)
            .setDuration(500L)
        visibility = View.VISIBLE
    }
}
