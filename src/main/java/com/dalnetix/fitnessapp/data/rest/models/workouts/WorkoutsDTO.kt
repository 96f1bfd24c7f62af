/*
 * Mirrors a workouts response, with one key mapped through Gson's SerializedName, imported under
 * an alias. A status code and description wrap Data, whose EntityData holds a list of workouts,
 * each with a localized name and description, ratings, an image and an exercise flow.
 */
package com.dalnetix.fitnessapp.data.rest.models.workouts

import androidx.annotation.Keep
import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class WorkoutsDTO(
    val `data`: Data,
    val statusCode: Int,
    val statusDescription: String
) {
    @Keep
    data class Data(
        val entityData: EntityData
    ) {
        @Keep
        data class EntityData(
            val `data`: List<WorkoutsData>,
            val id: Int,
            val name: String
        ) {
            /**
             * kkal, muscleCategory and gymWorkout are nullable, so callers must handle null for
             * each. muscleCategory is read from the annotated key rather than from its property
             * name.
             */
            @Keep
            data class WorkoutsData(
                val category: Int,
                val kkal: Int?,
                val complexity: Int,
                val description: LocaleText,
                val flow: List<Flow>,
                val id: Int,
                val image: String,
                val name: LocaleText,
                // The serialized key is spelled with a Cyrillic "С"
                @field:b_2("muscle\u0421ategory")
                val muscleCategory: List<Int>?,
                val gymWorkout: Boolean?
            ) {
                /**
                 * Only Flow and its Data implement Serializable; the enclosing workout classes do
                 * not.
                 */
                @Keep
                data class Flow(
                    val `data`: Data
                ): Serializable {
                    /**
                     * A flow step refers to an exercise by id and keeps modeTime as an unparsed
                     * string.
                     */
                    @Keep
                    data class Data(
                        val exercise: Int,
                        val modeTime: String
                    ): Serializable
                }
            }
        }
    }
}
