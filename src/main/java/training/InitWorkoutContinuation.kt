package training

import app.activity.AppUtils.getFragmentLanguage
import app.binding.MainCoordinatorBinding
import app.model2.Workout
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The workout header's complexity line, loaded once the exercise list opens. Written from its
 * caller (WorkoutExercisesFragment): textTitle is tv_complexity in this binding.
 */
class InitWorkoutContinuation(
    private val binding: MainCoordinatorBinding,
    private val fragment: WorkoutExercisesFragment,
    private val workout: Workout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val complexity = fragment.viewModel.loadComplexity(workout.complexity)
        binding.textTitle.text = complexity.type(getFragmentLanguage(fragment))
    }
}
