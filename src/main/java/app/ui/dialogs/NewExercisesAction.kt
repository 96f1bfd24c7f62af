/*
 * Each call opens a new NewExercisesDialog through the stored fragment manager, tagged
 * "NewExercisesDialog".
 */
package app.ui.dialogs

import androidx.fragment.app.FragmentManager
import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog

class NewExercisesAction(
    val fragmentManager: FragmentManager
): () -> Unit {
    override fun invoke() {
        NewExercisesDialog()
            .show(fragmentManager, "NewExercisesDialog")
    }
}
