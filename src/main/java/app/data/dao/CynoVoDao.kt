/*
 * Declares suspend operations on stored CynoVo records identified by title or key with month and
 * day.
 */
package app.data.dao

import app.model2.CynoVo

interface CynoVoDao {
    suspend fun insert(cynoVo: CynoVo)

    suspend fun update(cynoVo: CynoVo)

    suspend fun getAll(): List<CynoVo>

    suspend fun deleteByKey(key: String, month: Int, day: Int)

    suspend fun getCynoVo(title: String, month: Int, day: Int): CynoVo?

    suspend fun insertOrUpdate(cynoVo: CynoVo) {
        // The lookup is only available on the generated implementation
        val existing = (this as CynoVoDaoImpl).getCynoVo(cynoVo.title, cynoVo.month, cynoVo.day)
        if (existing == null) {
            insert(cynoVo)
        } else if (!cynoVo.checked) {
            deleteByKey(existing.title, existing.month, existing.day)
        }
    }
}
