package app.exercise.tracking

import android.content.res.Resources
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R

class ExerciseEvents(res: Resources) {

    /**
     * Each lazy property builds its event once and returns that same instance on every later
     * access, so added parameters stay on it.
     */
    val categoryTapEvent by lazy {
        AdjustEvent(res.getString(R.string.exercise_category_tap))
    }

    val categoryBackTapEvent by lazy {
        AdjustEvent(res.getString(R.string.exercise_category_back_tap))
    }

    val categoryScrollEvent by lazy {
        AdjustEvent(res.getString(R.string.exercise_category_scroll))
    }

    val exerciseTapEvent by lazy {
        AdjustEvent(res.getString(R.string.exercise_tap))
    }
}
