/*
 * Downloads the equipment list from the remote API and stores it through the local DAO with
 * insertSets, returning whether the download succeeded. A one-shot flow passes the response
 * through catch, then through a wrapper Flow whose collector casts it to the equipment DTO and
 * maps each entry to an id and name model.
 */
package app.dish

import app.data.dao.WorkoutDao
import app.model2.Equipment
import app.network.EntityApi
import app.settings.UserSettings
import bh.l0_2
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityEquipmentDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EquipmentRepositoryImpl(
    private val localDataSource: WorkoutDao,
    private val remoteDataSource: EntityApi,
    userSettings: UserSettings
) : EntityRepository {

    override suspend fun prepareCache(): Boolean {
        // Cleared when an error reaches the second catch
        var success = true

        flow { emit(remoteDataSource.getEquipment()) }
            .catch {
                success = false
            }
            .flowOn(l0_2.a)
            .toCache()
            .flowOn(l0_2.b)
            .collect {
                localDataSource.insertSets(it)
            }

        return success
    }

    class EquipmentCacheFlow(
        private val source: Flow<Any?>
    ) : Flow<List<Equipment>>{

        override suspend fun collect(collector: FlowCollector<List<Equipment>>) {
            source.collect(EquipmentMapCollector(collector))
        }
    }
    class EquipmentMapCollector(
        private val collector: FlowCollector<List<Equipment>>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // An empty entity list still emits an empty list, so insertSets is called with no
            // items.
            collector.emit(
                (value as EntityEquipmentDTO).data.entityData.data
                    .map {
                        Equipment(
                            id = it.id,
                            name = it.name
                        )
                    }
            )

        }
    }
    private fun Flow<Any>.toCache() : Flow<List<Equipment>> =
        EquipmentCacheFlow(this)

}
