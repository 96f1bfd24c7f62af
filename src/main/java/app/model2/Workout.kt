/*
 * Carries one workout's fields as an immutable, Serializable data class. Its generated equals
 * compares the flow and muscleCategory lists by content. kkal, gymWorkout and muscleCategory may
 * be null; the other fields are non-null.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutsDTO

import java.io.Serializable

data class Workout(
    @JvmField
    val id: Int,
    @JvmField
    val typeId: Int,
    @JvmField
    val kkal: Int?,
    @JvmField
    val complexity: Int,
    @JvmField
    val description: LocaleText,
    @JvmField
    val flow: List<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow>,
    @JvmField
    val imgUri: String,
    @JvmField
    val gymWorkout: Boolean?,
    @JvmField
    val muscleCategory: List<Int>?,
    @JvmField
    val name: LocaleText,
    @JvmField
    val time: Int
): Serializable {
    // The DAOs that read this class through getters
    fun getId(): Int = id
    fun getTypeId(): Int = typeId
    fun getKkal(): Int? = kkal
    fun getComplexity(): Int = complexity
    fun getDescription(): LocaleText = description
    fun getFlow(): List<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow> = flow
    fun getImgUri(): String = imgUri
    fun getGymWorkout(): Boolean? = gymWorkout
    fun getMuscleCategory(): List<Int>? = muscleCategory
    fun getName(): LocaleText = name
    fun getTime(): Int = time
}
