/*
 * Click handler holding a fragment and one WorkoutMuscleType; every click passes that type to the
 * fragment's openMuscleList, ignoring the clicked view itself.
 */
package app.ui.workouts

import android.view.View
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutMuscleType
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment
import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment.Companion.openMuscleList

class WorkoutMuscleClickAction(
    private val fragment: WorkoutMuscleFragment,
    private val muscleType: WorkoutMuscleType
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.openMuscleList(muscleType)
    }
}
