/*
 * Routes clicks from many screens through one View.OnClickListener. Each secondary constructor
 * fixes a kind code for its target's type, and onClick switches on that code, casts target back
 * and runs that screen's action. The actions include logging analytics events with callback
 * parameters, dismissing dialogs, going back, forwarding the click to another view and launching
 * billing. Codes do not follow constructor order, and the binding targets take 9, 12 and 16. The
 * cast in onClick only succeeds when kind and target came from the same constructor; a mismatched
 * pair passed to the primary constructor ends in a ClassCastException.
 */
package app.streaming.ui

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.analytics.trackEvent
import app.analytics.trackOptionalEvent
import app.binding.FoodItemBinding
import app.binding.ListScreenBinding
import app.binding.WorkoutTimerBinding
import app.diet.view.CynoVoNameSelector
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises.ExercisesScheduleFragment
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment
import com.dalnetix.fitnessapp.ui.content.article.ArticleFragment
import com.dalnetix.fitnessapp.ui.content.dialogs.DietMealCheckDialog
import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog
import com.dalnetix.fitnessapp.ui.content.dialogs.TooEarlyDialog
import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment
import com.dalnetix.fitnessapp.ui.content.diets.diet_recipe.DietsRecipeFragment
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment
import com.dalnetix.fitnessapp.ui.content.exercises.ExerciseListFragment
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToFragment
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleListFragment
import com.dalnetix.fitnessapp.ui.onboarding.input.AgeFragment
import com.dalnetix.fitnessapp.ui.onboarding.input.BasePickersFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.FoodPreferencesFragment
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment
import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallPromoFragment
import diettype.EnumNameMapper
import i.emptyBundle
import i.sendFragmentResult
import host.OnBoardingHost
import nutrition.events.NutritionEvents

// One click listener shared by several screens: [kind] selects the handler, [target] is its receiver.
@Suppress("ktlint")
class ViewClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * Kind 0 ends in the same trackBackAndNavigateBack call as StreamingBackCallback, so this
     * click and a system back press behave alike.
     */
    constructor(context: StreamingFragment) : this(0, context)
    constructor(target: ExercisesScheduleFragment) : this(1, target)
    constructor(target: WorkoutsScheduleFragment) : this(2, target)
    constructor(target: ArticleFragment) : this(3, target)
    constructor(target: DietMealCheckDialog) : this(4, target)
    constructor(target: SyncConflictDialog) : this(5, target)
    constructor(target: TooEarlyDialog) : this(6, target)
    constructor(target: DietsFragment) : this(7, target)
    constructor(target: DietsRecipeFragment) : this(8, target)
    constructor(target: DietTypeFragment) : this(10, target)
    constructor(target: DietCynoVoFragment) : this(11, target)
    constructor(target: ExerciseListFragment) : this(13, target)
    constructor(target: WorkoutExercisesFragment) : this(14, target)
    constructor(target: ExerciseHowToFragment) : this(15, target)
    constructor(target: WorkoutMuscleListFragment) : this(17, target)
    constructor(target: AgeFragment) : this(18, target)
    constructor(target: BasePickersFragment) : this(19, target)
    constructor(target: FoodPreferencesFragment) : this(20, target)
    constructor(target: DocumentFragment) : this(21, target)
    constructor(target: DietPayWallFragment) : this(22, target)
    constructor(target: DietPayWallPromoFragment) : this(23, target)
    /**
     * Binding targets do not act themselves; their kinds forward the click to a child view.
     */
    constructor(target: WorkoutTimerBinding) : this(16, target)
    constructor(target: FoodItemBinding) : this(12, target)
    constructor(target: ListScreenBinding) : this(9, target)
    /**
     * Kinds 0 to 22 have their own branches; every other value falls to the else branch, which
     * casts to DietPayWallPromoFragment.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as StreamingFragment).trackBackAndNavigateBack()
            1 -> (target as ExercisesScheduleFragment).onRefresh()

            2 -> (target as WorkoutsScheduleFragment).onRefresh()

            3 -> (target as ArticleFragment).requireActivity().onBackPressed()

            // Each click builds a fresh NutritionEvents from the dialog's resources and stores it
            // in nutritionEvents before logging the meal-check tap. It then sends an empty bundle
            // under the DietMealCheckDialog key and dismisses the dialog if one exists.
            4 -> (target as DietMealCheckDialog).run {
                NutritionEvents(resources).also { nutritionEvents = it }.mealCheckTap.trackEvent()
                sendFragmentResult("DietMealCheckDialog", emptyBundle())
                dialog?.dismiss()
            }

            // The callback gets the selected state of the mustUpload option's root view as it is
            // at click time, before the dialog is dismissed.
            5 -> (target as SyncConflictDialog).run {
                callback.onResult(binding.mustUpload.root.isSelected)
                dismiss()
            }
            6 -> (target as TooEarlyDialog).dismiss()

            7 -> (target as DietsFragment).run {
                val eventTracker = tracker
                // The date parameter is the text exactly as dateText currently displays it.
                val date = binding.dateText.text.toString()
                val event = eventTracker.events.dateChooseTap
                event.addCallbackParameter("date", date)
                event.trackEvent()
            }

            8 -> (target as DietsRecipeFragment).run {
                // The fragment's own back callback is removed before the activity back press, so
                // that callback no longer takes part in this press.
                nutritionTracker.recipeBackTap.trackEvent()
                backPressedCallback.remove()
                requireActivity().onBackPressed()
            }

            // backButton must be an AppCompatCheckBox; clicking it toggles the box and runs its
            // own listener.
            9 -> ((target as ListScreenBinding).backButton as AppCompatCheckBox).performClick()

            10 -> (target as DietTypeFragment).run {
                val eventTracker = tracker
                // joinToString uses its default ", " separator, so two selected items mapped to a
                // and b yield "a, b".
                val preferences = adapter.selectedItems().joinToString(transform = EnumNameMapper)
                val event = eventTracker.events.preferencesSaved
                event.addCallbackParameter("preferences", preferences)
                event.trackEvent()
                requireActivity().onBackPressed()
            }

            11 -> (target as DietCynoVoFragment).run {
                val eventTracker = tracker
                // Only entries whose checked flag is set are named in the saved event.
                val selected = cynoVoAdapter.currentList.filter { it.checked }
                eventTracker.trackCynoVoSave(selected.joinToString(transform = CynoVoNameSelector))
                backPressedCallback.remove()
                requireActivity().onBackPressed()
            }

            // Forwards the click to the item's checkbox, which toggles and runs its own listener.
            12 -> (target as FoodItemBinding).checkbox.performClick()

            13 -> (target as ExerciseListFragment).reportCategorySelected()

            14 -> (target as WorkoutExercisesFragment).sendAnalyticsAndPop()

            15 -> (target as ExerciseHowToFragment).dismiss()

            // Forwards the click to cardSecondary so that its listener handles it.
            16 -> (target as WorkoutTimerBinding).cardSecondary.performClick()
            17 -> (target as WorkoutMuscleListFragment).run {
                // The back stack is popped first, and the category event is sent only when
                // muscleType is not null.
                parentFragmentManager.popBackStack()
                muscleType?.run {
                    val eventTracker = viewModel.eventTracker
                    // type() is called on muscleType, and its result becomes the
                    // workoutgroupcategory parameter.
                    val category = type()
                    // throws while the fragment is detached
                    requireContext()
                    val event = eventTracker.events.categoryTap.value
                    event.addCallbackParameter("workoutgroupcategory", category)
                    event.trackEvent()
                }
            }
            18 -> (target as AgeFragment).run {
                // When eventProvider is null the argument is null, and it is passed on to
                // trackOptionalEvent as is.
                trackOptionalEvent(viewModel.eventTracker.eventProvider?.createEvent())
            }
            19 -> (target as BasePickersFragment).run {
                (parentFragment as? OnBoardingHost).let {
                    it?.next()
                }
            }
            20 -> (target as FoodPreferencesFragment).run {
                viewModel.eventTracker.trackButtonClick(5)
                // toList hands the wrapper a new list holding the current elements.
                viewWrapper.updateSelection(elements.toList())
            }
            21 -> (target as DocumentFragment).exitDocument()

            // Logs the continue tap with source food, then starts billing with the first product
            // details entry, so skuDetails must be non-null and non-empty here.
            22 -> (target as DietPayWallFragment).run {
                val event = navigator.events.purchaseContinueTap.value
                event.addCallbackParameter("source", "food")
                event.trackEvent()
                launchBillingFlow(skuDetails!![0])
            }
            else -> (target as DietPayWallPromoFragment).run {
                val event = navigator.events.promoContinueTap.value
                event.addCallbackParameter("source", "food")
                event.trackEvent()
                launchBillingFlow(skuDetails!![0])
            }
        }
    }
}
