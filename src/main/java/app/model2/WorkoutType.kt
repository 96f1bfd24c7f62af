/*
 * Implements WorkoutTypeBase by returning its drawable name, element count and LocaleText label
 * straight from constructor fields. It also adds a typeId that the base class does not declare.
 * Equality and hashing compare all four values.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

import java.io.Serializable

class WorkoutType(
    @JvmField
    val typeId: Int,
    @JvmField val type: LocaleText,
    @JvmField val drawableName: String,
    @JvmField val numberOfElements: Int
): WorkoutTypeBase(), Serializable {
    override fun getDrawableName(): String {
        return drawableName
    }

    override fun getNumberOfElements(): Int {
        return numberOfElements
    }

    override fun getType(): LocaleText {
        return type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutType) return false

        if (typeId != other.typeId) return false
        if (type != other.type) return false
        if (drawableName != other.drawableName) return false
        if (numberOfElements != other.numberOfElements) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: typeId 4 starts the hash at 4, which then becomes 31*4 plus the label's hash.
        var result = typeId
        result = 31 * result + type.hashCode()
        result = 31 * result + drawableName.hashCode()
        result = 31 * result + numberOfElements
        return result
    }

    override fun toString(): String {
        return "WorkoutType(typeId=$typeId, type=$type, drawableName=$drawableName, numberOfElements=$numberOfElements)"
    }
}
