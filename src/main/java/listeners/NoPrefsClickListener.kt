package listeners

import android.view.View
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.FoodPreferencesFragment

/**
 * The food step's "no preferences" row: a tap deselects every other row and toggles this one (the
 * other rows' listener, FragmentClickListener, deselects this row in turn).
 */
class NoPrefsClickListener(private val fragment: FoodPreferencesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            val noPrefs = elements.last()
            viewModel.eventTracker.trackButtonClick(noPrefs.buttonId)
            viewWrapper.updateSelection(elements.dropLast(1))
            viewWrapper.selectElement(noPrefs)
        }
    }
}
