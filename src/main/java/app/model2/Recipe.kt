/*
 * Carries one recipe's fields as an immutable, Serializable data class. Each property is a public
 * JVM field, and explicit getters return the same values for code that reads through methods.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import com.dalnetix.fitnessapp.data.rest.models.recipes.CookingSteps
import com.dalnetix.fitnessapp.data.rest.models.recipes.Ingredients
import com.dalnetix.fitnessapp.data.rest.models.recipes.RecipesDTO
import com.google.gson.annotations.SerializedName as Named

import java.io.Serializable

/**
 * Gson reads and writes cookingSteps under the key given in the Named annotation on its backing
 * field, not under the property name.
 */
data class Recipe(
    @JvmField
    val id: Int,
    @JvmField
    val complexity: Int,
    @JvmField
    val cookingTime: Int,
    @JvmField
    val cpff: RecipesDTO.Data.EntityData.RecipeData.Cpff,
    @JvmField
    val dishType: Int,
    @JvmField
    val image: String,
    @JvmField
    val ingredients: Ingredients,
    @JvmField
    val kkal: Int,
    @JvmField
    val name: LocaleText,
    @JvmField
    val preferences: List<Int>,
    @field:Named("\u0441ookingSteps")
    @JvmField
    val cookingSteps: CookingSteps
): Serializable {
    // The DAOs that read this class through getters
    fun getId(): Int = id
    fun getComplexity(): Int = complexity
    fun getCookingTime(): Int = cookingTime
    fun getCpff(): RecipesDTO.Data.EntityData.RecipeData.Cpff = cpff
    fun getDishType(): Int = dishType
    fun getImage(): String = image
    fun getIngredients(): Ingredients = ingredients
    fun getKkal(): Int = kkal
    fun getName(): LocaleText = name
    fun getPreferences(): List<Int> = preferences
    fun getCookingSteps(): CookingSteps = cookingSteps
}
