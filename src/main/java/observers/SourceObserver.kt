package observers

import androidx.lifecycle.Observer
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingPresenter

/**
 * Hands the current source's text on to the presenter's mediator.
 */
class SourceObserver(private val presenter: TrainingPresenter) : Observer<String> {
    override fun onChanged(value: String) {
        presenter.mediatorText.value = value
    }
}
