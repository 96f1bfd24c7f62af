/*
 * Holds a user's progress as four lists of weight, calorie, workout and calendar-plan records,
 * each empty by default so an instance can be built with no data. The outer class and its nested
 * record types implement Serializable, so their instances can be written out through Java
 * serialization.
 */
package com.dalnetix.fitnessapp.remote_sync.models

import androidx.annotation.Keep
import app.model.CalendarDayPlan
import java.io.Serializable

@Keep
data class UserProgressStorage(
    val weightHistory: List<WeightHistory> = emptyList(),
    val caloriesHistory: List<CaloriesHistory> = emptyList(),
    val workoutsHistory: List<WorkoutsHistory> = emptyList(),
    val calendarPlan : List<CalendarDayPlan> = emptyList()
) : Serializable {
    @Keep
    data class WeightHistory (
        val date: Long,
        var weight: Float,
        var weightUnit: String
    ) : Serializable

    @Keep
    data class CaloriesHistory (
        val date: Long,
        var calories: Int
    ) : Serializable

    /**
     * Only currentExercise has a default, which is 0, so callers may leave it out; every other
     * field must be passed.
     */
    @Keep
    data class WorkoutsHistory (
        val date: Long,
        var isGym: Boolean,
        var isCompleted: Boolean,
        var isPlanWorkout: Boolean,
        var exerciseType: Int,
        var duration: Int,
        var calories: Int,
        val workoutId: Int,
        val muscleGroups: List<Int>,
        var currentExercise: Int = 0
    ) : Serializable
}
