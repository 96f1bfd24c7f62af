/*
 * Holds a numeric type id and its LocaleText label, compared by value.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

data class Weekday(
    @JvmField
    val typeId: Int,
    @JvmField
    val type: LocaleText
)
