package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

data class DishType(
    @JvmField val typeId: Int,
    @JvmField val type: LocaleText
) : Serializable {
    // The recipe list reads the type's text under this name.
    val label: LocaleText get() = type
}
