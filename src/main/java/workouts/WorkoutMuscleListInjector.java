/*
 * Declares the hook that fills a WorkoutMuscleListFragment's injected members.
 */
package workouts;

import com.dalnetix.fitnessapp.ui.content.workouts.WorkoutMuscleListFragment;

/** Injects WorkoutMuscleListFragment (called by Hilt_WorkoutMuscleListFragment). */
public interface WorkoutMuscleListInjector {
    void inject(WorkoutMuscleListFragment fragment);
}
