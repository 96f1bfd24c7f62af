/*
 * Declares one suspend read returning every stored Article record.
 */
package app.data.dao

import app.model2.Article

interface ItemListDao {
    suspend fun getAll(): List<Article>
}
