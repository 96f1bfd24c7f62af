/*
 * Serializable pair of time strings, "07:00" and "20:00" unless given.
 */
package com.dalnetix.fitnessapp.remote_sync.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WorkoutSettingsStorage(
    val exerciseTime: String = "07:00",
    val workoutTime: String = "20:00"
) : Serializable
