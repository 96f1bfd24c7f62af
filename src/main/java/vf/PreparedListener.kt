package vf

import android.media.MediaPlayer
import com.dalnetix.fitnessapp.ui.views.MutedVideoView

/**
 * The video view's player is prepared: playback becomes possible, the owner's listener hears of it,
 * a seek asked for earlier is made, and a start asked for earlier begins.
 */
class PreparedListener(private val view: MutedVideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        with(view) {
            playerState = 2
            canPause = true
            canSeekBackward = true
            canSeekForward = true
            preparedListener?.onPrepared(mp)
            mediaController?.isEnabled = true
            videoWidth = mp.videoWidth
            videoHeight = mp.videoHeight
            if (seekPosition != 0) seekTo(seekPosition)
            if (videoWidth != 0 && videoHeight != 0) holder.setFixedSize(videoWidth, videoHeight)
            if (targetState == 3) start()
        }
    }
}
