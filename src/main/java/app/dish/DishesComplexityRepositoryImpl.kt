/*
 * Downloads the dishes-complexity list from the remote API and writes it through the local DAO,
 * returning whether the download succeeded. The response goes from a one-shot flow through catch
 * into a wrapper Flow, whose collector casts it and maps each entry to an id and name model.
 */
package app.dish

import app.data.dao.WorkoutDao
import app.model2.DishesComplexity
import app.network.EntityApi
import bh.l0_2
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityDishesComplexityDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DishesComplexityRepositoryImpl(
    private val localDataSource: WorkoutDao,
    private val remoteDataSource: EntityApi
) : EntityRepository {

    override suspend fun prepareCache(): Boolean {
        // Cleared when an error reaches the second catch
        var success = true

        // If the call throws, catch sets success to false and completes without emitting anything,
        // so no insert happens.
        flow { emit(remoteDataSource.getDishesComplexity()) }
            .catch {
                success = false
            }
            .flowOn(l0_2.a)
            .toCache()
            .flowOn(l0_2.b)
            .collect {
                localDataSource.insertMuscles(it)
            }

        return success
    }

    class DishesComplexityCacheFlow(
        private val source: Flow<Any?>
    ) : Flow<List<DishesComplexity>>{

        override suspend fun collect(collector: FlowCollector<List<DishesComplexity>>) {
            source.collect(DishesComplexityMapCollector(collector))
        }
    }
    class DishesComplexityMapCollector(
        private val collector: FlowCollector<List<DishesComplexity>>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Errors here come after catch, so they propagate out of prepareCache rather than
            // returning false. A response with two entries yields one two-item list and one insert
            // call.
            collector.emit(
                (value as EntityDishesComplexityDTO).data.entityData.data
                    .map {
                        DishesComplexity(
                            id = it.id,
                            name = it.name
                        )
                    }
            )
        }
    }

    private fun Flow<Any>.toCache() : Flow<List<DishesComplexity>> =
        DishesComplexityCacheFlow(this)

}
