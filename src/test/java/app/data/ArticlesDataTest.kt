/*
 * Checks that a fresh DataModule's article DAO holds the seven shipped articles, with article
 * number 1 carrying the expected title.
 */
package app.data

import app.settings.UserSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArticlesDataTest {

    @Test
    fun theShippedArticlesAreInTheNewArticlesDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Nothing is inserted first, so the rows are whatever the new database starts with.
        val articles = DataModule(app, UserSettings(app)).articleDao.getAll()
        assertEquals(7, articles.size)
        assertEquals("Why warming up matters", articles.first { it.number == 1 }.title)
    }
}
