/*
 * Runs the steps that follow a workout survey, each as a coroutine in viewModelScope, so the work
 * is cancelled when the view model is cleared. Each job gets the view model itself, and through it
 * the days repository, the history storage and the sync module held as public properties. Each
 * method returns the launched Job.
 */
package com.dalnetix.fitnessapp.ui.content.training.working_out

import app.days.repository.TrainingDaysRepository
import app.progress.WorkoutsHistoryStorage
import remotesync.RemoteDataSyncModule
import viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.model2.Workout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import training.SaveSurveyHistoryJob
import training.SetCompletedJob

class SurveyViewModel(
    val trainingDaysRepository: TrainingDaysRepository,
    val workoutsHistoryStorage: WorkoutsHistoryStorage,
    val remoteDataSyncModule: RemoteDataSyncModule
) : BaseViewModel() {

    /** The training goes into workouts_history.json, then the server is updated. */
    fun saveSurveyHistory(workout: Workout, isCompleted: Boolean, isPlanWorkout: Boolean, duration: Int, exerciseIndex: Int): Job =
        viewModelScope.launch { SaveSurveyHistoryJob(workout, this@SurveyViewModel, isCompleted, isPlanWorkout, duration, exerciseIndex)() }

    /** The plan's card of that day is marked completed in Room. */
    fun setWorkoutCompleted(workout: Workout, day: Int): Job =
        viewModelScope.launch { SetCompletedJob(this@SurveyViewModel, day, workout)() }
}
