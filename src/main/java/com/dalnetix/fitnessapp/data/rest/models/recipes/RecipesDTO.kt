/*
 * Models a recipe-list JSON response as nested data classes that Gson fills by field name: a
 * status code and description wrap Data, then EntityData, whose list holds one RecipeData per
 * recipe, with nutrition figures in Cpff.
 */
package com.dalnetix.fitnessapp.data.rest.models.recipes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

@Keep
data class RecipesDTO(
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
            val data: List<RecipeData>,
            val id: Int,
            val name: String
        ) {
            /**
             * Gson sets fields reflectively, so a key missing from the JSON leaves a non-null
             * Kotlin property holding null.
             */
            @Keep
            data class RecipeData(
                val complexity: Int,
                val cookingTime: Int,
                val cpff: Cpff,
                val dishType: Int,
                val id: Int,
                val image: String,
                val ingredients: Ingredients,
                val kkal: Int,
                val name: LocaleText,
                val preferences: List<Int>,
                // The serialized key starts with a Cyrillic "с"
                @SerializedName("\u0441ookingSteps")
                val cookingSteps: CookingSteps,
            ) {
                /**
                 * Cpff alone implements Serializable here, and all four of its fields are Int.
                 */
                @Keep
                data class Cpff(
                    val carbo: Int,
                    val fats: Int,
                    val fiber: Int,
                    val protein: Int
                ): Serializable
            }
        }
    }
}
