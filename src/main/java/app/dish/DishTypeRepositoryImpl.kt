/*
 * Fetches dish types remotely, maps each item to a DishType of id and name, and writes them
 * through updateWorkouts. The result is true unless the remote call threw, in which case nothing
 * is stored.
 */
package app.dish

import app.data.dao.WorkoutDao
import app.model2.DishType
import app.network.EntityApi
import bh.l0_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class DishTypeRepositoryImpl(private val localStore: WorkoutDao, private val remoteSource: EntityApi) : EntityRepository {

    override suspend fun prepareCache(): Boolean {
        // Stays true after a successful fetch, even when the returned list is empty.
        var isRefreshing = true

        val flow = flow { emit(remoteSource.dishTypes()) }
            // failures of the remote call are ignored
            .catch { isRefreshing = false }
            .onCompletion { }
            .flowOn(l0_2.a)
        // The catch sits upstream of this step, so failures in this mapping or in the store write
        // are not swallowed and reach the caller.
        flow.map { networkEntity ->
            networkEntity.data.entityData.data.map { wo -> DishType(wo.id, wo.name) }
        }
            .flowOn(l0_2.b)
            .collect { dishTypes -> localStore.updateWorkouts(dishTypes) }

        return isRefreshing
    }

}
