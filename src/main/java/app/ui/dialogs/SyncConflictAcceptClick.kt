/*
 * Click handler for a SyncConflictDialog that passes true to SyncConflictDialog.updateSelection,
 * ignoring the clicked view.
 */
package app.ui.dialogs

import android.view.View
import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog

class SyncConflictAcceptClick(
    val dialog: SyncConflictDialog
): (View) -> Unit {
    override fun invoke(it: View) {
        SyncConflictDialog.updateSelection(dialog, true)
    }
}
