/*
 * Holds one muscle type for display: id, localized name, image URI, and a mutable element count
 * starting at zero.
 */
package com.dalnetix.fitnessapp.data.rest.models.workouts

import androidx.annotation.Keep
import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

@Keep
data class WorkoutMuscleType(
    val typeId: Int,
    val type: LocaleText,
    val imgUri: String,
    var numberOfElements: Int = 0
) : Serializable
