/*
 * A serializable equipment entry: a numeric id and a localized name.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

data class Equipment(
    @JvmField val id: Int,
    @JvmField val name: LocaleText
) : Serializable
