/*
 * Fetches dish preferences from the remote source, turns each item into a DishPreference of id and
 * name, and inserts them into the local store. It returns false only when the remote fetch throws;
 * the flow then ends without emitting, so nothing is written.
 */
package app.dish

import app.data.dao.WorkoutDao
import app.model2.DishPreference
import app.network.EntityApi
import bh.l0_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class DishPreferencesRepositoryImpl(private val localStore: WorkoutDao, private val remoteSource: EntityApi) : EntityRepository {

    override suspend fun prepareCache(): Boolean {
        var isRefreshing = true
        val flow = flow { emit(remoteSource.dishPreferences()) }
            // failures of the remote call are ignored
            .catch { isRefreshing = false }
            .onCompletion { }
            .flowOn(l0_2.a)
        // This step runs only if the fetch emitted. Exceptions thrown while mapping or inserting
        // are not caught, because catch only guards upstream steps, and they propagate out of
        // prepareCache.
        flow.map { networkEntity ->
            networkEntity.data.entityData.data.map { wo -> DishPreference(wo.id, wo.name) }
        }
            .flowOn(l0_2.b)
            .collect { workouts -> localStore.insertEquipmentItems(workouts) }
        return isRefreshing
    }


}
