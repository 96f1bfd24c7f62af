package app.libraries

/**
 * Drawable name of an exercise type's picture; codes outside 1-9 give an empty name:
 * CacheUtilsKt.getExerciseImageName, which the Kotlin callers import as a top-level function.
 */
fun getExerciseImageName(i: Int): String = CacheUtilsKt.getExerciseImageName(i)
