/*
 * Serves recipe data from a WorkoutDao as LiveData and refills that store from the network.
 * prepareCache fetches recipe DTOs through EntityApi, maps each one into a Recipe and hands the
 * resulting list to the DAO. The two getters only expose DAO queries and do no work of their own.
 * The userSettings constructor argument is not kept as a property.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.data.dao.WorkoutDao
import app.dish.EntityRepository
import app.model2.DishType
import app.model2.Recipe
import app.network.EntityApi
import app.settings.UserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class RecipesRepositoryImpl(
    private val dataSource: WorkoutDao,
    private val api: EntityApi,
    userSettings: UserSettings
) : EntityRepository, RecipesRepository {

    override fun getRecipes(): LiveData<List<DishType>> = dataSource.getWorkoutSummaries()
    override fun getRecipeEntities(): LiveData<List<Recipe>> = dataSource.getMusclesLiveData()

    /**
     * Returns false only when the API call throws; that error is caught, nothing is emitted, and
     * the DAO is left untouched.
     */
    override suspend fun prepareCache(): Boolean {
        var hasLoadingError = false

        // The API call runs on Dispatchers.Default and the mapping on Dispatchers.IO. A throw from
        // the call is caught just below, but failures in mapping or in the DAO call reach the
        // caller.
        flow { emit(api.getRecipes()) }
            .onCompletion { }
            .catch { hasLoadingError = true }
            .flowOn(Dispatchers.Default)
            .map { recipesDto ->
                recipesDto
                    .data.entityData.data
                    .map {
                        // Copies each DTO field one-to-one into a Recipe entity.
                        Recipe(
                            id = it.id,
                            complexity = it.complexity,
                            cookingTime = it.cookingTime,
                            cpff = it.cpff,
                            dishType = it.dishType,
                            image = it.image,
                            ingredients = it.ingredients,
                            kkal = it.kkal,
                            name = it.name,
                            preferences = it.preferences,
                            cookingSteps = it.cookingSteps
                        )
                    }
            }
            .flowOn(Dispatchers.IO)
            .collect {
                // Receives the whole mapped list once and passes it to deleteWorkouts.
                dataSource.deleteWorkouts(it)
            }

        return !hasLoadingError
    }

}
