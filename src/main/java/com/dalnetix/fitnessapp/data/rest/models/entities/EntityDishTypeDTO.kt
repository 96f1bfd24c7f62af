/*
 * Models a status-coded response wrapping one entity with an id and name, whose list holds
 * dish-type entries, each an id paired with a LocaleText name.
 */
package com.dalnetix.fitnessapp.data.rest.models.entities

import androidx.annotation.Keep

@Keep
data class EntityDishTypeDTO(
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
            val data: List<DishTypeData>,
            val id: Int,
            val name: String
        ){
            @Keep
            data class DishTypeData(
                val id: Int,
                val name: LocaleText
            )
        }
    }
}
