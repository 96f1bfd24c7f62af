/*
 * Fetches complexities from the entity API, maps each item to a Complexity of its id and name, and
 * inserts the list through the workout DAO; prepareCache returns whether the fetch succeeded.
 */
package app.dish

import app.data.dao.WorkoutDao
import app.model2.Complexity
import app.network.EntityApi
import app.settings.UserSettings
import bh.l0_2
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityComplexityDTO
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class EntityComplexityRepositoryImpl internal constructor(
  internal val complexityStore: WorkoutDao,
  internal val complexityRemote: EntityApi,
  userSettings: UserSettings
) : EntityRepository {
  private fun entityContent() = flow {
    emit(complexityRemote.getComplexities())
  }.onCompletion { }

  override suspend fun prepareCache(): Boolean {
    // Cleared when loading the complexities fails
    var isSuccess = true
    // catch follows only the fetch, so an API error emits nothing and returns false, while a
    // mapping or insert error escapes this method.
    entityContent()
      .catch { isSuccess = false }
      .flowOn(l0_2.a)
      .map { dto -> dto.data.entityData.data.toComplexities() }
      .flowOn(l0_2.b)
      .collect { complexityStore.insertSetItems(it) }
    return isSuccess
  }

  private fun Iterable<EntityComplexityDTO.Data.EntityData.ComplexityData>.toComplexities() =
    map { Complexity(it.id, it.name) }
}
