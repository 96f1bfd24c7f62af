/*
 * Serves the workout screens with exercise-type and workout data through suspend calls, which must
 * run in a coroutine. Every workout lookup casts interactor.value to WorkoutTypeRepository, so a
 * holder carrying another type throws ClassCastException, while repository supplies the
 * muscle-type list. getMuscleTypesList and getWorkoutsByMuscle both filter loadAllTypes() by the
 * gym flag. The first counts workouts per muscle type; the second lists the workouts of one chosen
 * type together with their equipment.
 */
package com.dalnetix.fitnessapp.ui.content.workouts

import androidx.lifecycle.ViewModel
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutMuscleType
import com.dalnetix.fitnessapp.data.room.entities.WorkoutEquipmentItem
import exercise.repository.ExerciseTypeQueries
import app.libraries.MultiTypeHolder
import app.settings.UserSettings
import app.workout.tracking.WorkoutTracker
import app.days.repository.TrainingDaysRepository
import app.workouts.WorkoutTypeRepository
import androidx.lifecycle.viewModelScope
import app.model2.Workout
import app.ui.workouts.SetInProgressCoroutine
import kotlinx.coroutines.launch

class WorkoutsViewModel(
    val interactor: MultiTypeHolder,
    private val repository: ExerciseTypeQueries,
    val trainingDaysRepository: TrainingDaysRepository,
    val prefsEntity: UserSettings
) : ViewModel() {
    /**
     * Not set by the constructor, so any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventTracker : WorkoutTracker

    // What a workout's exercise list (WorkoutExercisesFragment) asks for
    suspend fun loadWorkoutExercises(workoutId: Int) = (interactor.value as WorkoutTypeRepository).loadTypeEntities(workoutId)

    suspend fun loadComplexity(id: Int) = (interactor.value as WorkoutTypeRepository).loadTypeDetails(id)

    /**
     * The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the
     * returned Job lets a caller wait for it or cancel it.
     */
    fun setInProgress(workout: Workout, id: Int, status: Int) =
        viewModelScope.launch { SetInProgressCoroutine(this@WorkoutsViewModel, id, workout, status)() }
    suspend fun getMuscleTypesList(isGymPramm: Boolean) : List<WorkoutMuscleType> {
        val workoutTypeRepository = interactor.value as WorkoutTypeRepository
        val muscleTypeIds = repository.getAllExerciseTypes().map { it.id }
        val response = repository.getAllExerciseTypes().map { WorkoutMuscleType(it.id, it.name, it.getDrawableName()) }
        val listWorkouts = workoutTypeRepository.loadAllTypes().filter { workout -> workout.gymWorkout == isGymPramm }
        listWorkouts.forEach {
            it.muscleCategory?.forEach { muscleTypeId ->
                muscleTypeIds.indexOf(muscleTypeId).takeIf { it != -1 }?.also {
                    response[it].numberOfElements++
                }
            }
        }
        return response.filter { it.numberOfElements > 0 }

    }

    suspend fun getWorkoutsByMuscle(isGymPramm: Boolean,id: Int) : List<WorkoutEquipmentItem> {
        val workoutTypeRepository = interactor.value as WorkoutTypeRepository

        // A null muscleCategory counts as no match. Each remaining workout costs one
        // loadTypeEntities call, made one after another, and its equipment is merged without
        // duplicates.
        return workoutTypeRepository.loadAllTypes()
            .filter { workout ->
                workout.gymWorkout == isGymPramm
            }
            .filter { it.muscleCategory?.contains(id) == true }
            .map { filteredWorkout ->
                val workoutItems = (interactor.value as WorkoutTypeRepository).loadTypeEntities(filteredWorkout.id)
                WorkoutEquipmentItem(filteredWorkout, workoutItems.flatMap { it.equipment }.distinct())
            }
    }
}
