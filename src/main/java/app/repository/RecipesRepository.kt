/*
 * Declares read-only LiveData access to dish types and to full recipe records.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.model2.DishType
import app.model2.Recipe

interface RecipesRepository {

    fun getRecipes(): LiveData<List<DishType>>
    fun getRecipeEntities(): LiveData<List<Recipe>>
}
