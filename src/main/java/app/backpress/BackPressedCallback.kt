package app.backpress

import androidx.activity.OnBackPressedCallback

/** OnBackPressedCallback whose handler is named onBackPressed. */
abstract class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun onBackPressed()

    override fun handleOnBackPressed() = onBackPressed()
}
