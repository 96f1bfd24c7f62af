/*
 * Registers a BackCallback, enabled according to the flag, and returns it so the caller can later
 * disable or remove it.
 */
package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner,
    enabled: Boolean = true,
    backAction: (BackCallback) -> Unit
): OnBackPressedCallback {

    val stopSystemAction = BackCallback(backAction = backAction, enabled,enabled)
    addCallback(stopSystemAction)

    return stopSystemAction
}
