/*
 * Carries one exercise entry, with its workoutId and exerciseId, as a Serializable data class.
 * Only typeValue can be reassigned, and since it feeds the generated equals and hashCode, changing
 * it changes both. The id, media URIs and voice texts may be null.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

import java.io.Serializable

data class WorkoutExercise(
    @JvmField
    val id: Int?,
    @JvmField
    val workoutId: Int,
    @JvmField
    val exerciseId: Int,
    @JvmField
    val categories: List<Int>,
    @JvmField
    val equipment: List<Int>,
    @JvmField
    val file3D: String?,
    @JvmField
    val videoUri: String?,
    @JvmField
    val imgUri: String?,
    @JvmField
    val instructions: LocaleText?,
    @JvmField
    val instructionsVoice: LocaleText?,
    @JvmField
    val name: LocaleText,
    @JvmField
    val nameVoice: LocaleText?,
    @JvmField
    var typeValue: Int,
    @JvmField
    val gymWorkout: Boolean?,
    @JvmField
    val muscleCategory: List<Int>?
): Serializable
