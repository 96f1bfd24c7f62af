/*
 * Weekday entries in the same envelope: status code and description around Data, whose EntityData
 * adds its own id and name to the WeekdayData list.
 */
package com.dalnetix.fitnessapp.data.rest.models.entities

import androidx.annotation.Keep

@Keep
data class EntityWeekdayDTO(
    val data: Data,
    val statusCode: Int,
    val statusDescription: String
) {
    @Keep
    data class Data(
        val entityData: EntityData
    ) {
        @Keep
        data class EntityData(
            val data: List<WeekdayData>,
            val id: Int,
            val name: String
        ) {
            /**
             * Like the other entries, a weekday is only an id and a LocaleText name.
             */
            @Keep
            data class WeekdayData(
                val id: Int,
                val name: LocaleText
            )
        }
    }
}
