/*
 * When invoked with selection id 11, opens the fragment's video URL through the presenter's media
 * player. Other ids and a null URL do nothing.
 */
package app.velvador

import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment

class OpenUrlAction(private val fragment: VelvaDorFragment) : Function1<Int, Unit> {

    override fun invoke(selected: Int) {
        if (selected == OPEN_URL_ID) {
            fragment.videoUrl?.let {
                fragment.presenter.mediaPlayer.openUrl(it)
            }
        }
    }

    companion object {
        private const val OPEN_URL_ID = 11
    }
}
