package video

import android.media.MediaPlayer
import android.view.SurfaceHolder
import com.dalnetix.fitnessapp.ui.views.MutedVideoView

/** The video's size became known: the view takes it and lays itself out again. */
class VideoSizeChangedListener(private val view: MutedVideoView) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        view.videoWidth = mp.videoWidth
        view.videoHeight = mp.videoHeight
        if (view.videoWidth != 0 && view.videoHeight != 0) {
            view.holder.setFixedSize(view.videoWidth, view.videoHeight)
            view.requestLayout()
        }
    }
}

/** Player info goes on to the owner's listener. */
class InfoListener(private val view: MutedVideoView) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        view.infoListener?.onInfo(mp, what, extra)
        return true
    }
}

/** A player error: the view stops in the error state and the owner's listener hears of it. */
class ErrorListener(private val view: MutedVideoView) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        view.playerState = -1
        view.targetState = -1
        view.mediaController?.hide()
        view.errorListener?.onError(view.mediaPlayer, what, extra)
        return true
    }
}

/** How much of the stream is buffered. */
class BufferingUpdateListener(private val view: MutedVideoView) : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        view.bufferPercentage = percent
    }
}

/** The view's surface: the player opens on it when it comes and is released when it goes. */
class SurfaceCallback(private val view: MutedVideoView) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        view.surfaceHolder = holder
        view.openVideo()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (view.targetState == 3 && view.videoWidth == width && view.videoHeight == height) {
            if (view.seekPosition != 0) view.seekTo(view.seekPosition)
            view.start()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        view.surfaceHolder = null
        view.mediaController?.hide()
        view.releasePlayer(true)
    }
}
