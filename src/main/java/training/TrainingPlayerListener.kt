package training

import android.view.View
import com.google.android.exoplayer2.Player
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment

class TrainingPlayerListener(
    private val fragment: TrainingFragment
) : Player.Listener {

    /**
     * Only state 3 is handled; every other state is ignored.
     */
    override fun onPlaybackStateChanged(state: Int) {
        if (state == 3) {

            when {
                fragment.binding.groupRestNext.visibility == View.VISIBLE -> fragment.player?.seekTo(1L)

                fragment.autoPlay.not() -> {
                    when (fragment.binding.tvTimer.visibility) {
                        View.VISIBLE -> fragment.player?.playWhenReady = true
                    }
                }
            }

            // autoPlay is used once. The first state-3 callback marks the video ready and
            // clears the flag, so later callbacks fall through to the checks above instead.
            if (fragment.autoPlay) {
                fragment.presenter.errorHandler.onResume()
                fragment.autoPlay = false
            }
        }
    }
}
