/*
 * Builds Adjust events for the exercise screens, each named from a string resource on first access
 * and then cached by lazy, so one instance returns the same event object on every read. The second
 * set of names below returns those same cached objects, not new events.
 */
package app.exercise.tracking

import android.content.res.Resources
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R

class ExerciseEvents(res: Resources) {

    /**
     * res must still be usable at first access, since the string is looked up only then.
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

    // The exercise screens read these names.
    val typeSelected get() = categoryTapEvent
    val backPressed get() = categoryBackTapEvent
    val listEnd get() = categoryScrollEvent
    val exerciseSelected get() = exerciseTapEvent

    val videoPaused by lazy {
        AdjustEvent(res.getString(R.string.exercise_pause_tap))
    }

    val videoResumed by lazy {
        AdjustEvent(res.getString(R.string.exercise_play_tap))
    }

    val exerciseOpened by lazy {
        AdjustEvent(res.getString(R.string.exercise_open))
    }

    val exerciseClosed by lazy {
        AdjustEvent(res.getString(R.string.exercise_close))
    }
}
