/*
 * Click handler for one WorkoutEquipmentItem. When the fragment has a muscle type, it records a
 * category event with that type and the item's workout name, then opens that workout's exercises
 * titled with the type in the fragment language.
 */
package app.ui.workouts

import android.view.View
import app.activity.AppUtils
import app.util2.showWorkoutExercises
import com.dalnetix.fitnessapp.data.room.entities.WorkoutEquipmentItem
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleListFragment

class WorkoutEquipmentClickAction(
    private val fragment: WorkoutMuscleListFragment,
    private val item: WorkoutEquipmentItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        val muscleType = fragment.muscleType
        // With no muscleType the click does nothing.
        if (muscleType != null) {
            fragment.viewModel.eventTracker.trackCategoryWorkout(
                muscleType.type(),
                item.workout.name(),
                fragment.requireContext()
            )
            fragment.showWorkoutExercises(
                muscleType.type(AppUtils.getFragmentLanguage(fragment)),
                item.workout,
                tag = "WORKOUT_LIST"
            )
        }
    }
}
