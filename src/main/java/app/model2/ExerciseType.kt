package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

data class ExerciseType(
    @JvmField val typeId: Int,
    @JvmField val type: LocaleText,
    @JvmField val drawableName: String?,
    @JvmField val numberOfElements: Int
) : Serializable
