/*
 * An exercise category with its picture name and element count. As a WorkoutTypeBase, it answers
 * the base class's getters from its own fields, and further getters repeat the same values under
 * the names the screens read.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

data class ExerciseType(
    @JvmField val typeId: Int,
    @JvmField val type: LocaleText,
    @JvmField val drawableName: String?,
    @JvmField val numberOfElements: Int
) : WorkoutTypeBase(), Serializable {
    /**
     * A null drawableName is returned as an empty string, so callers of the base getter never get
     * null.
     */
    override fun getDrawableName(): String = drawableName ?: ""
    override fun getNumberOfElements(): Int = numberOfElements
    override fun getType(): LocaleText = type

    // The exercise screens read these names.
    val id: Int get() = typeId
    val count: Int get() = numberOfElements
    val name: LocaleText get() = type
    fun category(): String = type()
}
