/*
 * Keeps only recipes whose preferences contain the ordinal of every meal type in the user's
 * settings, returning a new list.
 */
package se

import androidx.arch.core.util.Function
import app.model2.Recipe
import com.dalnetix.fitnessapp.ui.content.diets.DietPresenter

class FilterCompleteDaysMapper(
    private val presenter: DietPresenter
) : Function<List<Recipe>, List<Recipe>> {
    override fun apply(recipes: List<Recipe>): MutableList<Recipe> {
        val filtered = ArrayList<Recipe>()
        for (recipe in recipes) {
            val types = recipe.preferences
            val required = presenter.userSettings.mealTypes().map { it.ordinal }
            // An empty meal-type setting keeps every recipe, as containsAll of an empty list is
            // true.
            if (types.containsAll(required)) {
                filtered.add(recipe)
            }
        }
        return filtered
    }
}
