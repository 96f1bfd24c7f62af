package dialogs

import androidx.fragment.app.FragmentManager
import app.ui.dialogs.YesNoDialogAction

/** Shows the yes/no sheet with this title on this fragment manager. */
fun FragmentManager.showYesNoDialog(titleRes: Int, onYes: () -> Unit, onNo: () -> Unit) =
    YesNoDialogAction(titleRes, onYes, onNo, this).invoke()
