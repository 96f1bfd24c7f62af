package app.diet.repository

import app.model2.CynoVo

/**
 * Loads and stores CynoVo records; implementations choose the storage.
 */
interface ItemRepository {

    suspend fun loadAll(): List<CynoVo>

    suspend fun insert(item: CynoVo)
}
