package app.ui.workouts

import app.libraries.MultiTypeHolder
import app.workouts.WorkoutTypeRepository

/** The workouts repository that WorkoutsViewModel's interactor holds, under the name SetWorkoutsCoroutine reads. */
val MultiTypeHolder.workoutTypeRepository get() = value as WorkoutTypeRepository
