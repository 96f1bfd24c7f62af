package app.libraries

import android.content.Context
import java.io.File

/**
 * The folder of the progress history files (weights, workouts, calories), made on first use:
 * CacheUtilsKt.getProgressDir under the name the storages import.
 */
fun getProgressDirectory(context: Context): File = CacheUtilsKt.getProgressDir(context)
