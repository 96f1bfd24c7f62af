package com.dalnetix.fitnessapp.ui.content.exercises

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer
import app.valvonor.ValvoNorManager
import app.auth.CachingInteractor
import app.model2.Exercise
import app.model2.ExerciseType
import exercise.repository.ExerciseTypeQueries
import app.settings.UserSettings
import app.exercise.tracking.ExerciseEventTracker
import exercise.cache.VideoCache

class ExercisesViewModel(
    val repository: ExerciseTypeQueries,
    val preferences: UserSettings,
    val cachingInteractor: CachingInteractor
) : ViewModel() {
    lateinit var eventTracker: ExerciseEventTracker
    lateinit var trainingMediaPlayer: TrainingMediaPlayer

    lateinit var dataSource: ValvoNorManager
    /**
     * Must be set before loadExercises runs, or the lateinit read throws.
     */
    lateinit var selectedType: ExerciseType
    lateinit var selectedExercise: Exercise

    val loadingState = MutableLiveData<Boolean>()

    // The exercise screen and its click listener read these names.
    val videoCache = VideoCache()
    val muteState = MutableLiveData<Boolean>()
    val customer get() = dataSource
    val mediaPlayer get() = trainingMediaPlayer

    // Only exercises with both media set that belong to the selected type
    suspend fun loadExercises(): List<Exercise> {
        return repository.getExerciseTypeEntries()
            .filter { it.videoUri != null && it.imageUri != null }
            .filter { it.typeIds.contains(selectedType.id) }
    }

    suspend fun loadTypes(): List<ExerciseType> {
        return repository.getCachedExerciseTypes()
            .filter { it.count > 0 }
    }
}
