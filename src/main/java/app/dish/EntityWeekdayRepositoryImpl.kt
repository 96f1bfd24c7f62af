/*
 * Fetches weekdays from the API inside a flow, maps each entry to a Weekday and passes the list to
 * dao.deleteItems. The result reports whether the fetch finished without an error.
 */
package app.dish

import app.data.dao.WorkoutDao
import app.model2.Weekday
import app.network.EntityApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class EntityWeekdayRepositoryImpl(
    private val dao: WorkoutDao,
    private val api: EntityApi
) : EntityRepository {

    override suspend fun prepareCache(): Boolean {
        // Becomes false only when the upstream fetch throws. Errors raised in map or collect sit
        // below catch and reach the caller instead.
        var isLoading = true

        flow { emit(api.getWeekdays()) }
            .catch {
                isLoading = false
            }
            .onCompletion {
            }
            .flowOn(Dispatchers.Default)
            .map { response ->
                response.data.entityData.data.map { Weekday(it.id, it.name) }
            }
            .flowOn(Dispatchers.IO)
            .collect { weekdays ->
                dao.deleteItems(weekdays)
            }
        return isLoading
    }
}
