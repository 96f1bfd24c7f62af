package dialogs

import android.view.View
import com.dalnetix.fitnessapp.ui.content.dialogs.LogOutDialog

/**
 * The yes/no sheet's buttons: 0 No, 1 Yes.
 */
class LogOutClick(private val dialog: LogOutDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.handleResult(code == 1)
}
