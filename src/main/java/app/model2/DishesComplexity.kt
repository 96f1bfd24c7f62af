package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

/**
 * Built from the server's id and name; stored as typeId and type.
 */
class DishesComplexity(id: Int, name: LocaleText) : Serializable {
    @JvmField val typeId: Int = id
    @JvmField val type: LocaleText = name
}
