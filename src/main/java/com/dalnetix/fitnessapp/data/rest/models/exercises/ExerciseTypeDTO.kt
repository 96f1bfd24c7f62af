/*
 * Holds a nested payload of status code, description and one named list of exercise types, whose
 * names are LocaleText values resolved per language with English as fallback.
 */
package com.dalnetix.fitnessapp.data.rest.models.exercises

import androidx.annotation.Keep
import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

@Keep
data class ExerciseTypeDTO(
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
