package dialogs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog

/**
 * The home/gym dialog's buttons: 0 close, 1 home, 2 gym, 3 save. Save marks the location as chosen
 * (and changed, so the plan is rebuilt for it) and reports "TRAINING_LOCATION" to the plan.
 */
class NewExercisesClick(private val dialog: NewExercisesDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> dialog.dismiss()
            1 -> dialog.updateMode(false)
            2 -> dialog.updateMode(true)
            else -> {
                dialog.preferences.trainingLocationSelected = true
                dialog.preferences.trainingLocationChanged = true
                dialog.setFragmentResult("TRAINING_LOCATION", bundleOf("TRAINING_LOCATION" to dialog.preferences.trainingLocation.name))
                dialog.dismiss()
            }
        }
    }
}
