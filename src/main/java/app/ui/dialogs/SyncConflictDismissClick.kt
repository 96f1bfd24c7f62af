/*
 * Click handler that passes false to SyncConflictDialog.updateSelection, so dismissing leads to
 * the same call as declining.
 */
package app.ui.dialogs

import android.view.View
import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog

class SyncConflictDismissClick(
    val dialog: SyncConflictDialog
): (View) -> Unit {
    override fun invoke(it: View) {
        SyncConflictDialog.updateSelection(dialog, false)
    }
}
