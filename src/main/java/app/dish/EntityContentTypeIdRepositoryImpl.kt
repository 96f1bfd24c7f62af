/*
 * Fetches content type ids from the entity API, turns each item into a ContentTypeId of its id and
 * name, and saves the list with the DAO's insertSummaries; prepareCache reports whether the fetch
 * succeeded.
 */
package app.dish

import app.data.dao.WorkoutDao
import app.model2.ContentTypeId
import app.network.EntityApi
import bh.l0_2
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityContentTypeIdDTO
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class EntityContentTypeIdRepositoryImpl internal constructor(
  internal val contentTypeIdStore: WorkoutDao,
  internal val contentTypeIdRemote: EntityApi
) : EntityRepository {
  private fun entityContent() = flow {
    emit(contentTypeIdRemote.getContentTypeIds())
  }.onCompletion { }

  override suspend fun prepareCache(): Boolean {
    // Cleared when loading the content type ids fails
    var isSuccess = true
    // Because catch wraps only the API call, a failed fetch skips saving and yields false; errors
    // from mapping or saving still propagate.
    entityContent()
      .catch { isSuccess = false }
      .flowOn(l0_2.a)
      .map { dto -> dto.data.entityData.data.toContentTypeIds() }
      .flowOn(l0_2.b)
      .collect { contentTypeIdStore.insertSummaries(it) }
    return isSuccess
  }

  private fun Iterable<EntityContentTypeIdDTO.Data.EntityData.ContentTypeIdData>.toContentTypeIds() =
    map { ContentTypeId(it.id, it.name) }
}
