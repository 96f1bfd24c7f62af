/*
 * Handles a dish tap: it reports the recipe name to Adjust, then opens a DietsRecipeFragment for
 * the recipe and dish type when unlockedDays reaches the presenter's limit for the selected day,
 * or else shows a lock dialog with the selected day's date.
 */
package se

import android.os.Bundle
import app.analytics.trackEvent
import app.model2.Recipe
import app.ui.dialogs.TooEarlyDialogHelper
import app.util.addFragment
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment
import com.dalnetix.fitnessapp.ui.content.diets.diet_recipe.DietsRecipeFragment
import java.util.Calendar

class DishSelectHandler(
    private val fragment: DietsFragment
) : (Int, String, Recipe) -> Unit {
    override operator fun invoke(position: Int, dishType: String, recipe: Recipe) {
        // Report the opened recipe to Adjust
        val nameToTrack = recipe.name()
        val diet = fragment.nutritionTracker.events.recipeOpenedEvent.value as AdjustEvent
        diet.addCallbackParameter("food_name", nameToTrack)
        trackEvent(diet)
        fragment.presenter.dayLimit(fragment.selectedDay)
        // For example, unlockedDays 3 against a limit of 3 opens the recipe, while 2 shows the
        // dialog.
        if (fragment.unlockedDays >= fragment.presenter.dayLimit(fragment.selectedDay)) {
            val args = Bundle()
            args.putString("DIET_RECIPE_DISH_TYPE", dishType)
            args.putSerializable("DIET_RECIPE", recipe)
            val frag = DietsRecipeFragment()
            frag.arguments = args
            fragment.addFragment(frag, "DietsRecipeFragment")
        } else {
            val cal = Calendar.getInstance()
            // The dialog shows the day of month that lies selectedDay − 30 days from today. For
            // example, selectedDay 32 gives the date two days from now.
            cal.add(Calendar.DAY_OF_MONTH, fragment.selectedDay - 30)
            // Only the day of month is passed, so it wraps across a month end: on the 30th of a
            // 31-day month, selectedDay 32 shows 1.
            TooEarlyDialogHelper.showTooEarlyDialog(
                fragment.childFragmentManager,
                fragment.requireContext(),
                R.drawable.ic_dishes_lock,
                R.string.diet_dishes_not_available,
                cal.get(Calendar.DAY_OF_MONTH)
            )
        }
    }
}
