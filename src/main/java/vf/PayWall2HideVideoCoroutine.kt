/*
 * Waits via delay(250), then hides the binding's second view by setting it gone.
 */
package vf

import android.view.View
import androidx.core.view.isGone
import app.binding.StateViewBinding
import app.util2.delay

class PayWall2HideVideoCoroutine(private val binding: StateViewBinding) {

    suspend operator fun invoke() {
        delay(250)
        (binding.second as View).isGone = true
    }
}
