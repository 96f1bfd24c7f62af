package diettype

import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietType
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment
import scroll.ScrollToCheckedRunnable
import androidx.recyclerview.widget.RecyclerView

// Posts the handling of a newly checked item to the diet type list
class DietTypeUpdater (
    private val fragment: DietTypeFragment,
    private val diets: List<DietType>
) : (Int, Boolean) -> Unit {

    /**
     * isChecked is ignored, so a scroll is posted for every change.
     */
    override fun invoke(position: Int, isChecked: Boolean) {
        // post defers the scroll until the RecyclerView's current work has finished.
        (fragment.binding.buttonOffer as RecyclerView).post(ScrollToCheckedRunnable(position, diets, fragment))
    }
}
