/*
 * Models a status-coded response wrapping one entity with an id and name, whose list holds
 * dish-preference entries, each an id paired with a LocaleText name.
 */
package com.dalnetix.fitnessapp.data.rest.models.entities

import androidx.annotation.Keep

@Keep
data class EntityDishPreferencesDTO(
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
            val data: List<DishPreferencesData>,
            val id: Int,
            val name: String
        ){
            @Keep
            data class DishPreferencesData(
                val id: Int,
                val name: LocaleText
            )
        }
    }
}
