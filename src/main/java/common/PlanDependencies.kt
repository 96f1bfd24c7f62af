package common

import app.days.repository.TrainingDaysRepository
import app.settings.UserSettings
import app.workouts.WorkoutTypeRepository
import exercise.repository.ExerciseTypeQueries

/**
 * What the plan presenter reads: settings, the workouts, the stored plan days and the exercise types.
 */
class PlanDependencies(
    val settings: UserSettings,
    val workoutTypes: WorkoutTypeRepository,
    val trainingDaysRepository: TrainingDaysRepository,
    val exerciseTypeQueries: ExerciseTypeQueries,
) {
    val trainingDays: TrainingDaysRepository get() = trainingDaysRepository
}
