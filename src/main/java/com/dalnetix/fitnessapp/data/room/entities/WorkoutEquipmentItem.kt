/*
 * Pairs a workout with a list of integer equipment identifiers.
 */
package com.dalnetix.fitnessapp.data.room.entities

import androidx.annotation.Keep
import app.model2.Workout

@Keep
data class WorkoutEquipmentItem(
    val workout: Workout,
    val equipmentList : List<Int>
)
