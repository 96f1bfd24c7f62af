package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import com.dalnetix.fitnessapp.data.rest.models.recipes.CookingSteps
import com.dalnetix.fitnessapp.data.rest.models.recipes.Ingredients
import com.dalnetix.fitnessapp.data.rest.models.recipes.RecipesDTO
import json.Named

import java.io.Serializable

/**
 * Java serialization also needs every field type to be Serializable; otherwise writing fails with
 * NotSerializableException.
 */
data class Recipe(
    val id: Int,
    val complexity: Int,
    val cookingTime: Int,
    val cpff: RecipesDTO.Data.EntityData.RecipeData.Cpff,
    val dishType: Int,
    val image: String,
    val ingredients: Ingredients,
    val kkal: Int,
    val name: LocaleText,
    val preferences: List<Int>,
    @field:Named("\u0441ookingSteps")
    val cookingSteps: CookingSteps
): Serializable
