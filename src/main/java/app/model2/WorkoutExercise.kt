package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

import java.io.Serializable

/**
 * typeValue is mutable yet part of generated equals and hashCode; changing it moves the hash.
 */
data class WorkoutExercise(
    val id: Int?,
    val workoutId: Int,
    val exerciseId: Int,
    val categories: List<Int>,
    val equipment: List<Int>,
    val file3D: String?,
    val videoUri: String?,
    val imgUri: String?,
    val instructions: LocaleText?,
    val instructionsVoice: LocaleText?,
    val name: LocaleText,
    val nameVoice: LocaleText?,
    var typeValue: Int,
    val gymWorkout: Boolean?,
    val muscleCategory: List<Int>?
): Serializable
