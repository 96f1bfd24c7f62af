package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutsDTO

import java.io.Serializable

/**
 * Generated equality covers every field, so two workouts match only if their flow lists match
 * element by element.
 */
data class Workout(
    val id: Int,
    val typeId: Int,
    val kkal: Int?,
    val complexity: Int,
    val description: LocaleText,
    val flow: List<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow>,
    val imgUri: String,
    val gymWorkout: Boolean?,
    val muscleCategory: List<Int>?,
    val name: LocaleText,
    val time: Int
): Serializable
