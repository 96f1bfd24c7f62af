/*
 * Adapts a no-argument callback to VelvaDorFragment.onTimerFinish for the stored fragment.
 */
package app.velvador

import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment

class TimerFinishAction(private val fragment: VelvaDorFragment) : Function0<Unit> {
    override fun invoke() {
        VelvaDorFragment.onTimerFinish(fragment)
    }
}
