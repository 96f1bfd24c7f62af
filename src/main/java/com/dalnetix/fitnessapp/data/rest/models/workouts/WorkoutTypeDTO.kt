/*
 * Mirrors a workout-types response. A status code and description wrap Data, whose EntityData
 * carries an id, a name and a list of type entries, each an id with a localized name.
 */
package com.dalnetix.fitnessapp.data.rest.models.workouts

import androidx.annotation.Keep
import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

@Keep
data class WorkoutTypeDTO(
    val `data`: Data,
    val statusCode: Int,
    val statusDescription: String
) {
    @Keep
    data class Data(
        val entityData: EntityData
    ) {
        @Keep
        data class EntityData(
            val `data`: List<TypeData>,
            val id: Int,
            val name: String
        ) {
            @Keep
            data class TypeData(
                val id: Int,
                val name: LocaleText
            )
        }
    }
}
