package app.libraries

/**
 * Drawable name of an exercise type's picture; codes outside 1-9 give an empty name. (The same
 * mapping as CacheUtilsKt.getExerciseImageName, which the Kotlin callers import as a top-level
 * function.)
 */
fun getExerciseImageName(i: Int): String = when (i) {
    1 -> "img_exercises_legs"
    2 -> "img_exercises_arms"
    3 -> "img_exercises_full_body"
    4 -> "img_exercises_back"
    5 -> "img_exercises_chest"
    6 -> "img_exercises_shoulders"
    7 -> "img_exercises_abs"
    8 -> "img_exercises_upper_body"
    9 -> "img_exercises_glutes"
    else -> ""
}
