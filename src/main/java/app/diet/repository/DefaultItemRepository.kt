package app.diet.repository

import app.data.dao.CynoVoDao
import app.model2.CynoVo

/**
 * Passes every call straight to CynoVoDao with no caching or mapping.
 */
class DefaultItemRepository(private val dao: CynoVoDao): ItemRepository {

    override suspend fun loadAll(): List<CynoVo> = dao.getAll()

    override suspend fun insert(item: CynoVo) {
        dao.update(item)
    }
}
