/*
 * A serializable pair of a dish-preference id and its localized text.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

data class DishPreference(
    @JvmField val typeId: Int,
    @JvmField val type: LocaleText
) : Serializable
