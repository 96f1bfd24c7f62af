/*
 * Click handler that passes false to SyncConflictDialog.updateSelection, the same call the dismiss
 * handler makes.
 */
package app.ui.dialogs

import android.view.View
import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog

class SyncConflictDeclineClick (
    val dialog: SyncConflictDialog
): (View) -> Unit {
    override fun invoke(it: View) {
        SyncConflictDialog.updateSelection(dialog, false)
    }
}
