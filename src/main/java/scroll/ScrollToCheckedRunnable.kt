package scroll

import androidx.recyclerview.widget.RecyclerView
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietType
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment
import model.FoodPreference

/**
 * Stores the checked rows as the food preferences (a row's id is the preference's ordinal),
 * raising foodPrefsChanged when they differ, and scrolls the list to the changed row.
 */
class ScrollToCheckedRunnable(
    private val position: Int,
    private val diets: List<DietType>,
    private val fragment: DietTypeFragment
) : Runnable {
    override fun run() {
        val preferences = fragment.viewModel.preferences
        val checked = diets.filter { it.isChecked }.map { FoodPreference.values()[it.id] }.toSet()
        if (checked != preferences.foodPrefs) {
            preferences.foodPrefs = checked
            preferences.foodPrefsChanged = true
        }
        (fragment.binding.buttonOffer as RecyclerView).scrollToPosition(position)
    }
}
