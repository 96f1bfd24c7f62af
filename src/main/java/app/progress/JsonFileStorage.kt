package app.progress

import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type

open class JsonFileStorage<T>(dir: String, fileName: String, private val objectType: Type) {

    private val file = File(dir, fileName)

    open suspend fun read(): T? {
        // A missing file, an empty file or any failure, corrupt JSON included, reads as null.
        return try {
            if (file.exists()) {
                Gson().fromJson<T>(file.readText(), objectType)
            } else {
                null
            }
        } catch (t : Throwable) {
            t.printStackTrace()
            null
        }
    }

    /** The name the history storages read under. */
    open suspend fun get(): T? = read()

    suspend fun writeFile(value : T?) {
        // Written beside the file and renamed over it, so a write cut short leaves the old list
        // whole. A null value writes an empty file, which reads back as null.
        val written = File(file.path + ".tmp")
        written.writeText(value?.let { Gson().toJson(it) } ?: "");
        written.renameTo(file)
    }

}
