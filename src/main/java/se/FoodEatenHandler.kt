/*
 * Handles a meal's eaten toggle: it sends food name, meal name and the done flag to Adjust, then
 * updates the stored day in presenterScope, with slot choosing the meal.
 */
package se

import app.analytics.trackEvent
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment
import moxy.presenterScope
import kotlinx.coroutines.launch

class FoodEatenHandler(
    private val fragment: DietsFragment
) : (Int, Int, String, String, Boolean) -> Unit {
    override operator fun invoke(
        dayIndex: Int,
        slot: Int,
        foodName: String,
        mealName: String,
        done: Boolean
    ) {
        // Report the eaten state of the meal to Adjust
        val ev = fragment.nutritionTracker.events.foodEatenEvent.value as AdjustEvent
        ev.addCallbackParameter("food_name", foodName)
        ev.addCallbackParameter("meal_name", mealName)
        ev.addCallbackParameter("done", if (done) "True" else "False")
        trackEvent(ev)
        val presenter = fragment.presenter
        // The fragment's selectedDay, not dayIndex, picks the day; it is read before launch, so a
        // later day change doesn't redirect the update.
        val selectedDay = fragment.selectedDay
        presenter.presenterScope.launch {
            UpdateRecipeDayCoroutine(
                presenter,
                selectedDay,
                slot,
                done
            ).invoke()
        }
    }
}
