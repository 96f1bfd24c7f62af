/*
 * Each call shows a LogOutDialog with a caller-chosen title resource and yes and no callbacks,
 * under the fragment tag "YesNoDialog".
 */
package app.ui.dialogs

import androidx.fragment.app.FragmentManager
import com.dalnetix.fitnessapp.ui.content.dialogs.LogOutDialog

class YesNoDialogAction(
    val titleRes: Int,
    val onYes: () -> Unit,
    val onNo: () -> Unit,
    val fragmentManager: FragmentManager
): () -> Unit {

    override fun invoke() {
        LogOutDialog(titleRes, onYes, onNo)
            .show(fragmentManager, "YesNoDialog")
    }

}
