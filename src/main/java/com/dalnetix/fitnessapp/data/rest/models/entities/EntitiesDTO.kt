/*
 * Response envelope carrying a status code, a description and a list of id-name entities.
 */
package com.dalnetix.fitnessapp.data.rest.models.entities

import androidx.annotation.Keep

@Keep
data class EntitiesDTO(
    val data: EntitiesData,
    val statusCode: Int,
    val statusDescription: String
){
    @Keep
    data class EntitiesData(
        val entityData: List<EntityData>
    ){
        /**
         * Each list entry pairs an integer id with a plain string name.
         */
        @Keep
        data class EntityData(
            val id: Int,
            val name: String
        )
    }
}
