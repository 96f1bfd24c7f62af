/*
 * A nested exercise-list response: a status code and description wrap one entity with an id and
 * name, and that entity's list holds the exercises. Each exercise names its categories and
 * equipment only by integer ids and gives its texts as LocaleText.
 */
package com.dalnetix.fitnessapp.data.rest.models.exercises

import androidx.annotation.Keep
import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

@Keep
data class ExercisesDTO(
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
            val data: List<ExerciseData>,
            val id: Int,
            val name: String
        ) {
            /**
             * Of the LocaleText fields only name is non-null, and image is a required String while
             * file3D and fileVideo may be null.
             */
            @Keep
            data class ExerciseData(
                val categories: List<Int>,
                val equipment: List<Int>,
                val file3D: String?,
                val fileVideo: String?,
                val id: Int,
                val image: String,
                val instructions: LocaleText?,
                val instructionsVoice: LocaleText?,
                val name: LocaleText,
                val nameVoice: LocaleText?
            )
        }
    }
}
