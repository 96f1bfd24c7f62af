package loading

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Watches a screen's loading flag. Written from its caller (ExerciseFragment), whose layout has no
 * loading view, so a change leaves the screen as it is.
 */
class LoadingObserver(val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
    }
}
