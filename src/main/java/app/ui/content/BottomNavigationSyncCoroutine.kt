/*
 * After a one-second pause, dismisses the loading dialog and selects the given item in the
 * fragment's bottom navigation.
 */
package app.ui.content

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.LoadingDialogFragment
import kotlinx.coroutines.delay

internal class BottomNavigationSyncCoroutine(
    private val fragment: ContentFragment,
    private val menuItem: MenuItem,
    private val loadingDialog: Lazy<LoadingDialogFragment>
) {
    suspend fun run() {
        @Suppress("MagicNumber")
        delay(1_000)
        // Reading value builds the dialog on first access if nothing read it before.
        loadingDialog.value.dismiss()
        (fragment.binding.fourButtons as BottomNavigationView).setSelectedItemId(menuItem.itemId)
    }
}
