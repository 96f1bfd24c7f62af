package vf

import android.media.MediaPlayer
import app.binding.StateViewBinding
import com.dalnetix.fitnessapp.ui.views.MutedVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * For the video view itself: the view's player is prepared: playback becomes possible, the owner's
 * listener hears of it, a seek asked for earlier is made, and a start asked for earlier begins.
 * For a paywall's top ([binding], kind 0 PayWall2Fragment, 1 PayWallFragment): the video loops and
 * the still image above it is taken away.
 */
class PreparedListener private constructor(
    private val view: MutedVideoView?,
    private val binding: StateViewBinding?,
    private val kind: Int
) : MediaPlayer.OnPreparedListener {

    constructor(view: MutedVideoView) : this(view, null, -1)

    constructor(binding: StateViewBinding, kind: Int) : this(null, binding, kind)

    override fun onPrepared(mp: MediaPlayer) {
        if (binding != null) {
            mp.isLooping = true
            CoroutineScope(Dispatchers.Main).launch {
                if (kind == 0) PayWall2HideVideoCoroutine(binding)() else PayWallHideVideoCoroutine(binding)()
            }
            return
        }
        with(view!!) {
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
