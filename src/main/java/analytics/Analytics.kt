package analytics

import android.content.Context
import app.data.dao.ItemListDao
import app.model2.Article

/**
 * The daily articles shipped with the app, read from the articles database.
 */
class Analytics(private val context: Context, private val articleDao: ItemListDao) {

    /**
     * The article for a day number; the day counts through the articles of the app's language
     * (English when it has none) in their number order, starting again after the last.
     */
    suspend fun getArticle(day: Int): Article {
        val all = articleDao.getAll().sortedBy { it.number }
        val language = context.resources.configuration.locales[0].language
        val articles = all.filter { it.language == language }.ifEmpty { all.filter { it.language == "en" } }
        return articles[Math.floorMod(day - 1, articles.size)]
    }
}
