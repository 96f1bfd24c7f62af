package app.libraries

import android.content.Context
import java.io.File

/**
 * The folder of the progress history files (weights, workouts, calories), made on first use.
 */
fun getProgressDirectory(context: Context): File = File(context.filesDir, "progress").apply { mkdirs() }
