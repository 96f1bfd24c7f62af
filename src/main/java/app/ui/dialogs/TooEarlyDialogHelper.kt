/*
 * Builds a TooEarlyDialog from an icon, a title string resource and an available day, passes them
 * as fragment arguments and shows it.
 */
package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.activity.AppUtils
import com.dalnetix.fitnessapp.ui.content.dialogs.TooEarlyDialog

object TooEarlyDialogHelper {

    @JvmStatic
    fun showTooEarlyDialog(
        fragmentManager: FragmentManager,
        context: Context,
        icon: Int,
        titleRes: Int,
        availableDay: Int
    ) {
        // The resource lookup, the bundle and the show call all run inside AppUtils.runSafely.
        AppUtils.runSafely {
            // The title is turned into text here, so the dialog gets a string rather than a
            // resource id.
            val title = context.getString(titleRes)

            val bundle = Bundle().apply {
                putInt("TOO_EARLY_ICON", icon)
                putString("TOO_EARLY_TITLE", title)
                // These three keys are the dialog's only input; it takes no constructor arguments.
                putInt("TOO_EARLY_AVAILABLE_DAY", availableDay)
            }

            TooEarlyDialog().apply {
                arguments = bundle
            }.show(fragmentManager, "TooEarlyDialog")
        }

    }
}
