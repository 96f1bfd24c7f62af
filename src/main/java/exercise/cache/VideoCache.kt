package exercise.cache

import android.content.Context
import app.libraries.CacheUtilsKt
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * Saves a streamed exercise video into the video cache directory under the name getCachedFilePath
 * looks for, so the next opening plays the file. Written from its caller (ExerciseFragment).
 */
class VideoCache {
    fun cache(context: Context, url: String) {
        val dir = CacheUtilsKt.getVideoCacheDir(context) ?: return
        val target = File(dir, CacheUtilsKt.sanitizeName(url))
        thread {
            runCatching {
                val part = File(dir, target.name + ".part")
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(target)
            }
        }
    }
}
