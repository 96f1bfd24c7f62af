/*
 * Each call opens a new DietMealCheckDialog through the stored fragment manager, tagged
 * "DietMealCheckDialog".
 */
package app.ui.dialogs

import androidx.fragment.app.FragmentManager
import com.dalnetix.fitnessapp.ui.content.dialogs.DietMealCheckDialog

class DietMealCheckAction(
    val fragmentManager: FragmentManager
): () -> Unit {
    override fun invoke() {
        DietMealCheckDialog()
            .show(fragmentManager, "DietMealCheckDialog")
    }
}
