package sf

import androidx.activity.OnBackPressedCallback
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment

/**
 * Back on a document leaves it the way its close button does.
 */
class DocumentBackPressCallback(private val fragment: DocumentFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.exitDocument()
    }
}
