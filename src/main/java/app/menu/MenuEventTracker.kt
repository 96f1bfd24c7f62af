/*
 * Sends an Adjust analytics event when a menu tab is selected. Each event is built lazily from its
 * string resource on first use and then reused; trackTab picks the event by the tab's name.
 */
package app.menu

import android.content.res.Resources
import app.analytics.trackEvent
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R

class MenuEventTracker(
  resources: Resources
) {
  val planEvent by lazy {
    AdjustEvent(resources.getString(R.string.menu_plan_tap))
  }
  val exercisesEvent by lazy {
    AdjustEvent(resources.getString(R.string.menu_exercises_tap))
  }
  val workoutsEvent by lazy {
    AdjustEvent(resources.getString(R.string.menu_workouts_tap))
  }
  val dietsEvent by lazy {
    AdjustEvent(resources.getString(R.string.menu_diets_tap))
  }
  val nutritionEvent by lazy {
    AdjustEvent(resources.getString(R.string.nutrition_tap))
  }
  val accountEvent by lazy {
    AdjustEvent(resources.getString(R.string.menu_account_tap))
  }

  /**
   * Names must match exactly; null or any unlisted name sends nothing. NutritionContainer uses the
   * nutrition_tap string, not a menu_ one.
   */
  fun trackTab(tab: String?) {
    when(tab) {
      "PlanContainer" ->
        trackEvent(planEvent)
      "NutritionContainer" ->
        trackEvent(nutritionEvent)
      "WorkoutsContainer" ->
        trackEvent(workoutsEvent)
      "ExercisesContainer" ->
        trackEvent(exercisesEvent)
      "AccountContainer" ->
        trackEvent(accountEvent)
      "DietsContainer" ->
        trackEvent(dietsEvent)
    }
  }
}
