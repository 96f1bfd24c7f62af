/*
 * Pairs a workout with a card type, a start hour and minute, and a progress state.
 */
package com.dalnetix.fitnessapp.data.room.entities

import androidx.annotation.Keep
import app.model2.Workout

@Keep
data class TrainingCard(
    var workout : Workout,
    var cardType : Int,
    var timeStartHours : Int,
    var timeStartMinutes: Int,
    var progress : TrainingProgress,
)
