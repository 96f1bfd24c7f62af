/*
 * Loads the muscle types for the fragment's gym or non-gym mode into the adapter. When the list
 * flag is set, it then replays a navigation request stored under "item" in the parent fragment's
 * arguments. A typeId of -1 means there is no request. The values 11 and 12 select a place first,
 * and any other value opens the matching muscle list and, when the id is valid, that workout's
 * exercise list. Every branch of the when clears the arguments, so the bundle is empty on the next
 * run. Without the flag, it only schedules the recycler's layout animation.
 */
package app.ui.workouts

import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import app.activity.AppUtils
import com.dalnetix.fitnessapp.databinding.ItemExerciseTypeBinding
import app.ui.content.BindingAdapter
import app.util2.launchCoroutine
import app.util2.showWorkoutExercises
import com.dalnetix.fitnessapp.customer.ItemPayload
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutMuscleType
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment.Companion.openMuscleList

class SetWorkoutsCoroutine(
    private val fragment: WorkoutMuscleFragment,
    private val adapter: BindingAdapter<WorkoutMuscleType, ItemExerciseTypeBinding>,
    private val isFromList: Boolean
) {
    suspend operator fun invoke() {
        // Reads the list with the current isGymWorkout; the 11 and 12 branches read it again after
        // their click has set that flag.
        val items = fragment.viewModel.getMuscleTypesList(fragment.isGymWorkout)
        adapter.setItems(items)
        if (isFromList) {
            val args = fragment.requireParentFragment().arguments
            // A null or empty bundle means there is no pending request, and this includes a bundle
            // cleared by an earlier run.
            if (args != null && !args.isEmpty) {
                val param = args.getSerializable("item") as ItemPayload
                if (param.typeId != -1) {
                    // The request is handled inside launchCoroutine on the fragment's
                    // lifecycleScope, after setItems has already filled the adapter.
                    fragment.lifecycleScope.launchCoroutine {
                        when (param.typeId) {
                            // For 11 and 12, the first or second child of group is clicked, then
                            // param.id is matched against the typeIds of that place's groups (the
                            // click has set isGymWorkout; items are the groups of the place before).
                            11 -> {
                                fragment.binding.group[0].performClick()
                                fragment.viewModel.getMuscleTypesList(fragment.isGymWorkout).find { it.typeId == param.id }?.let { type ->
                                    fragment.openMuscleList(type)
                                }
                                args.clear()
                            }
                            12 -> {
                                fragment.binding.group[1].performClick()
                                fragment.viewModel.getMuscleTypesList(fragment.isGymWorkout).find { it.typeId == param.id }?.let { type ->
                                    fragment.openMuscleList(type)
                                }
                                args.clear()
                            }
                            else -> {
                                // Uses the items read before the launch, matched on typeId; for
                                // example, typeId 3 finds the item whose typeId is 3, and no match
                                // clears args and stops.
                                val type = items.find { item -> item.typeId == param.typeId }
                                if (type == null) {
                                    args.clear()
                                    return@launchCoroutine
                                }
                                fragment.openMuscleList(type)
                                // An id of -1 opens only the muscle list and clears args.
                                if (param.id == -1) {
                                    args.clear()
                                    return@launchCoroutine
                                }
                                // If loadType returns null, tracking and the exercise screen are
                                // skipped, but args are still cleared afterwards.
                                fragment.viewModel.interactor.workoutTypeRepository.loadType(param.id)
                                    ?.let { workout ->
                                        fragment.viewModel.eventTracker.trackCategoryWorkout(
                                            type.type(),
                                            workout.name(),
                                            fragment.requireContext()
                                        )
                                        // The event above is tracked with type() without
                                        // arguments, while the exercise screen gets type() in the
                                        // fragment's language, under the tag WORKOUT_LIST.
                                        fragment.showWorkoutExercises(
                                            type.type(AppUtils.getFragmentLanguage(fragment)),
                                            workout,
                                            tag = "WORKOUT_LIST"
                                        )
                                    }
                                args.clear()
                            }
                        }
                    }
                }
            }
        } else {
            fragment.binding.recyclerView.scheduleLayoutAnimation()
        }
    }
}
