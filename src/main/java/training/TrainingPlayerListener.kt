package training

import android.view.View
import player.timeline.b1_2
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment

class TrainingPlayerListener(
    private val fragment: TrainingFragment
) : b1_2.e_2 {

    /**
     * Only state 3 is handled; every other state is ignored.
     */
    override fun K(state: Int) {
        if (state == 3) {

            when {
                fragment.binding.groupRestNext.visibility == View.VISIBLE -> fragment.player?.Z(1L)

                fragment.autoPlay.not() -> {
                    when (fragment.binding.tvTimer.visibility) {
                        View.VISIBLE -> fragment.player?.e(true)
                    }
                }
            }

            // autoPlay is used once. The first state-3 callback starts the workout timer and
            // clears the flag, so later callbacks fall through to the checks above instead.
            if (fragment.autoPlay) {
                fragment.presenter5.workoutTimer.start()
                fragment.autoPlay = false
            }
        }
    }
}
