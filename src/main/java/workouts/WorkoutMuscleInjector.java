package workouts;

import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleFragment;

/** Injects WorkoutMuscleFragment (called by Hilt_WorkoutMuscleFragment). */
public interface WorkoutMuscleInjector {
    void inject(WorkoutMuscleFragment fragment);
}
