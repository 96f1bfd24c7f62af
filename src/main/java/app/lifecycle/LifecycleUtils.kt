package app.lifecycle

import android.view.View
import android.view.ViewGroup

/** Written from its caller (WorkoutMuscleFragment, which clicks the gym button of its toggle group). */
object LifecycleUtils {
    fun getChildButton(group: ViewGroup, index: Int): View = group.getChildAt(index)
}
