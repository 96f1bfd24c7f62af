/*
 * Response envelope for a single entity, holding its id, its name and a nested list of complexity
 * entries.
 */
package com.dalnetix.fitnessapp.data.rest.models.entities

import androidx.annotation.Keep

@Keep
data class EntityComplexityDTO(
    val data: Data,
    val statusCode: Int,
    val statusDescription: String
){
    @Keep
    data class Data(
        val entityData: EntityData
    ){
        @Keep
        data class EntityData(
            val data: List<ComplexityData>,
            val id: Int,
            val name: String
        ){
            /**
             * Unlike the names in EntitiesDTO, each complexity name is typed LocaleText rather
             * than String.
             */
            @Keep
            data class ComplexityData(
                val id: Int,
                val name: LocaleText
            )
        }
    }
}
