/*
 * Single-method contract that hands a WorkoutExercisesFragment to its implementer through inject.
 */
package app.ui.training;

import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment;

public interface WorkoutExercisesCallback {
	void inject(WorkoutExercisesFragment fragment);
}
