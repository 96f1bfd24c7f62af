/*
 * Moxy presenter for the training plan that keeps the loaded TrainingDay list, four phase workout
 * lists and a pending-sync flag. refreshView consumes the location-changed setting, which marks a
 * sync as pending, then subscribes and initializes the view. Once every phase list has items,
 * onAllDataLoaded pushes morning exercises and workouts to the view and clears the pending flag.
 * The companion builds TrainingCard and WorkoutsHistory records from workouts, settings and card
 * progress.
 */
package com.dalnetix.fitnessapp.ui.content.plan

import analytics.Analytics
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage
import common.PlanDependencies
import app.model2.TrainingDay
import app.model2.Workout
import moxy.InjectViewState
import moxy.MvpPresenter
import app.plan.PlanView
import app.progress.WorkoutsHistoryStorage
import remotesync.RemoteDataSyncModule
import model.DayOfWeek
import app.settings.UserSettings

@InjectViewState
class PlanPresenter(
    val dependencies: PlanDependencies,
    val analytics: Analytics,
    val preferences: UserSettings,
    val storage: WorkoutsHistoryStorage,
    val syncModule: RemoteDataSyncModule,
) : MvpPresenter<PlanView>() {
    var isDataLoaded = false
    var isSyncing = false

    /**
     * Set by refreshView when the training location changed, and cleared only by onAllDataLoaded.
     */
    var isSyncPending = false
    /**
     * Indexed by TrainingDay.listId in findPreviousWorkout, so positions must match listId values.
     */
    var workouts = mutableListOf<TrainingDay>()
    var trainingCards: MutableList<TrainingCard> = mutableListOf()
    var firstPhaseItems = mutableListOf<Workout>()
    var secondPhaseItems = mutableListOf<Workout>()
    var thirdPhaseItems = mutableListOf<Workout>()
    var fourthPhaseItems = mutableListOf<Workout>()
    var isMorningSyncing = false
    val userProfile: UserSettings get() = preferences
    val historyDao: WorkoutsHistoryStorage get() = storage

    /**
     * Uses the companion builder with its default NotStarted progress.
     */
    fun createTrainingCard(workout: Workout, index: Int) = createTrainingCard(this, workout, index)

    fun createWorkoutsHistory(planDay: TrainingDay, card: TrainingCard, cardType: Int) =
        createWorkoutsHistory(this, planDay, card, cardType)

    fun allListsEmpty(): Boolean {
        return firstPhaseItems.isEmpty() && secondPhaseItems.isEmpty() && thirdPhaseItems.isEmpty() && fourthPhaseItems.isEmpty()
    }

    fun onAllDataLoaded() {
        // All four lists must be non-empty. If any one is empty, the view is not updated and
        // isSyncPending keeps its value.
        if (firstPhaseItems.isNotEmpty() && fourthPhaseItems.isNotEmpty() && thirdPhaseItems.isNotEmpty() && secondPhaseItems.isNotEmpty()) {
            viewState.apply {
                setMorningExercises()
                setWorkouts()
            }
            isSyncPending = false
        }
    }

    // Index of the workout after the given one, wrapping around to 0
    fun findNextIndex(currentWorkout: Workout?, list: MutableList<Workout>): Int {
        // Matches with equals and takes the first hit. For a list of size 3, a match at index 1
        // gives 2 and a match at index 2 wraps to 0. No match also gives 0.
        if (list.size > 0) {
            list.forEachIndexed { index, workout ->
                if (workout == currentWorkout) {
                    return if (list.size != index + 1) index + 1 else 0
                }
            }
        } else {
            return 0
        }
        return 0
    }

    // Walks back from the day before the given one to the nearest day with a workout
    fun findPreviousWorkout(day: TrainingDay): Workout? {
        // For listId 3 this checks indexes 2, 1 and 0. For listId 0 the loop never runs and the
        // result is null. listId must not exceed workouts.size, or the read throws.
        var index = day.listId - 1

        while (index >= 0) {
            if (workouts[index].workoutCard?.workout != null) {
                return workouts[index].workoutCard?.workout
            }
            index--
        }
            return null
    }

    fun hasPrevious(day: TrainingDay): Boolean {
        // Checks only that the day is not the first one, not whether an earlier day has a workout.
        return day.listId - 1 >= 0
    }

    fun isTypeAvailable(position: Int): Boolean {
        // position indexes DayOfWeek.values() in declaration order. A value outside that range
        // throws.
        return dependencies.settings.trainingDays.contains(DayOfWeek.values()[position])
    }

    suspend fun saveWorkouts(list: MutableList<TrainingDay>) {
        dependencies.trainingDaysRepository.updateTrainingDays(list)
    }

    fun refreshView() {
        val view = viewState
        // The flag is reset after it is read, so only the first refresh after a change marks a
        // sync as pending.
        if (preferences.trainingLocationChanged) {
            isSyncPending = true
            preferences.trainingLocationChanged = false
        }

        view.subscribe()
        view.initUi()
    }

    companion object {

        fun createTrainingCard(
            presenter: PlanPresenter,
            workout: Workout,
            index: Int,
            progress: TrainingProgress = TrainingProgress.NotStarted,
        ): TrainingCard {
            // Card index 0 takes the exercises start time and every other index takes the workouts
            // start time. For example, index 2 uses workoutsTimeHours and workoutsTimeMinutes.
            val hours = if (index == 0){
                presenter.dependencies.settings.exercisesTimeHours
            } else {
                presenter.dependencies.settings.workoutsTimeHours
            }
            val minutes = if (index == 0){
                presenter.dependencies.settings.exercisesTimeMinutes
            } else {
                presenter.dependencies.settings.workoutsTimeMinutes
            }
            return TrainingCard(workout = workout, cardType = index, timeStartHours = hours, timeStartMinutes = minutes, progress = progress)
        }

        fun createWorkoutsHistory(
            presenter: PlanPresenter,
            day: TrainingDay,
            card: TrainingCard,
            i: Int,
        ): UserProgressStorage.WorkoutsHistory {
            // Duration and currentExercise are filled only for completed cards. For example, a
            // completed card with time 45 gives duration 2700 and currentExercise equal to
            // flow.size, while other cards get 0. Null gym, calories and muscle groups become
            // false, 0 and an empty list.
            val userWorkout = UserProgressStorage.WorkoutsHistory(
                date = day.date,
                isGym = card.workout.gymWorkout ?: false,
                isCompleted = card.progress == TrainingProgress.Complete,
                isPlanWorkout = true,
                exerciseType = i,
                duration = if (card.progress == TrainingProgress.Complete) (card.workout.time * 60) else 0,
                calories = card.workout.kkal ?: 0,
                workoutId = card.workout.id,
                muscleGroups = card.workout.muscleCategory ?: emptyList(),
                currentExercise = if (card.progress == TrainingProgress.Complete) card.workout.flow.size else 0
            )
            return userWorkout
        }
    }
}
