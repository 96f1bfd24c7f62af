/*
 * Saves a row when its checkbox changes. It takes the item at that position from the fragment's
 * adapter and inserts it through the presenter's repository in presenterScope, whether the box was
 * checked or unchecked.
 */
package app.diet.view

import app.diet.repository.ItemRepository
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment
import kotlinx.coroutines.launch
import moxy.presenterScope

class CynoVoCheckAction(
    private val fragment: DietCynoVoFragment,
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        fragment.presenter.apply {
            val cynoVo = fragment.cynoVoAdapter.currentList[position]
            presenterScope.launch {
                (dietSettings.repository as ItemRepository).insert(cynoVo)
            }
        }
    }
}
