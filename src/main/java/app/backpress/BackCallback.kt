/*
 * A back-press callback that hands itself to its action, so the action can disable or remove it.
 */
package app.backpress

class BackCallback(
    val backAction: (BackCallback) -> Unit,
    enabled: Boolean,
    isEnabled: Boolean,
) : androidx.activity.OnBackPressedCallback(isEnabled) {
    override fun handleOnBackPressed() {
        backAction.invoke(this)
    }
}
