/*
 * Seeds the Articles table from a JSON array in the app's raw resources. Room hands the new
 * database to onCreate, which parses the whole file with Gson and inserts one row per article.
 */
package app.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.model2.Article
import com.dalnetix.fitnessapp.R
import com.google.gson.Gson

/**
 * The articles ship with the app as res/raw/articles.json; they are written into the Articles
 * table when the database is created.
 */
class ArticlesData(private val context: Context) : RoomDatabase.Callback() {

    /**
     * Room calls this once, when the database file is first created, so later edits to the JSON do
     * not reach a database that already exists.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        val json = context.resources.openRawResource(R.raw.articles).bufferedReader().use { it.readText() }
        Gson().fromJson(json, Array<Article>::class.java).forEach { article ->
            val values = ContentValues().apply {
                put("id", article.id)
                put("number", article.number)
                put("language", article.language)
                put("title", article.title)
                put("subtitle", article.subtitle)
                put("text", article.text)
                put("preview", article.preview)
            }
            db.insert("Articles", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }
}
