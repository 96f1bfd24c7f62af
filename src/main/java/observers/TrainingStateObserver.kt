package observers

import androidx.lifecycle.Observer
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment

/**
 * The video of the exercise now shown (its local copy or address) starts in the fragment.
 */
class TrainingStateObserver(private val fragment: TrainingFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.startVideo(value)
    }
}
