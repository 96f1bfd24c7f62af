/*
 * Shows a video on a SurfaceView through a MediaPlayer and exposes it to a MediaController through
 * MediaPlayerControl. setVideoPath or setVideoURI stores the source and calls openVideo, which
 * builds a new player only once both uri and surfaceHolder are set, wires the listener objects to
 * it and starts asynchronous preparation. Two integer fields drive behaviour: playerState is the
 * player's current stage, and targetState records what start or pause last asked for, so requests
 * made before preparation finishes are kept. Player-dependent getters return neutral values until
 * isInPlaybackState is true, and releasePlayer tears down the old player before a new one is
 * opened.
 */
package com.dalnetix.fitnessapp.ui.views

import android.content.Context
import android.graphics.Canvas
import android.media.AudioManager
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.MediaController
import androidx.core.content.FileProvider
import training.CompletionListener
import vf.PreparedListener
import video.BufferingUpdateListener
import video.ErrorListener
import video.InfoListener
import video.SurfaceCallback
import video.VideoSizeChangedListener
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Vector

/**
 * Acts as its own MediaPlayerControl, so an attached MediaController calls back into start, pause,
 * seekTo and the getters below.
 */
class MutedVideoView(context: Context?, attrs: AttributeSet?) :
    SurfaceView(context, attrs, 0), MediaController.MediaPlayerControl
{




    companion object
    {
        // Only idle has a named constant; the other codes used for playerState and targetState are
        // -1 after a failed open, 1 right after prepareAsync, 3 after start and 4 after pause.
        const val STATE_IDLE = 0
    }

    // Reported to the MediaController through canPause, canSeekBackward and canSeekForward; all
    // three start false and no code in this class sets them.
    @JvmField var canPause = false
    @JvmField var canSeekBackward = false
    @JvmField var canSeekForward = false
    // Listeners stored by the public setters; openVideo registers the internal* and m* listener
    // objects on the player, not these.
    @JvmField var completionListener: MediaPlayer.OnCompletionListener? = null
    @JvmField var errorListener: MediaPlayer.OnErrorListener? = null
    @JvmField var infoListener: MediaPlayer.OnInfoListener? = null
    // Cleared whenever openVideo runs and whenever releasePlayer releases a player; this class
    // never adds to it.
    @JvmField var pendingStreams: Vector<Pair<InputStream, MediaFormat>> = Vector()
    @JvmField var preparedListener: MediaPlayer.OnPreparedListener? = null
    // Seek position in milliseconds, stored when seekTo is called before the player is ready;
    // setVideoURI resets it to 0 for each new source.
    @JvmField var seekPosition = 0
    // Each listener object is built with this view, and openVideo registers all six on every new
    // MediaPlayer.
    var mSizeChangedListener: MediaPlayer.OnVideoSizeChangedListener =
        VideoSizeChangedListener(this)
    var mPreparedListener: MediaPlayer.OnPreparedListener =
        PreparedListener(this)
    @JvmField val internalCompletionListener: MediaPlayer.OnCompletionListener =
        CompletionListener(this)
    @JvmField val internalInfoListener: MediaPlayer.OnInfoListener =
        InfoListener(this)
    @JvmField val internalErrorListener: MediaPlayer.OnErrorListener =
        ErrorListener(this)
    @JvmField val internalBufferingListener: MediaPlayer.OnBufferingUpdateListener =
        BufferingUpdateListener(this)
    // Added to the holder in init, before any surface exists.
    var mSHCallback: SurfaceHolder.Callback =
        SurfaceCallback(this)
    // Zero until set; onMeasure applies its aspect-ratio logic only when both are positive.
    @JvmField var videoWidth = 0
    @JvmField var videoHeight = 0
    @JvmField val logTag = "VideoView"
    @JvmField var uri: Uri? = null
    @JvmField var headers: Map<String, String>? = null
    // Current stage of mediaPlayer, while targetState is the stage last requested by start or
    // pause; releasePlayer(false) resets only this one.
    @JvmField var playerState = 0
    @JvmField var targetState = 0
    @JvmField var surfaceHolder: SurfaceHolder? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    // 0 means no session is known yet; once set, every player openVideo creates is given the same
    // session.
    @JvmField var audioSessionId = 0
    @JvmField var seekTarget = 0
    @JvmField var pendingSeekTarget = 0
    @JvmField var mediaController: MediaController? = null

    override fun canPause(): Boolean {
        return canPause
    }

    override fun canSeekBackward(): Boolean {
        return canSeekBackward
    }

    override fun canSeekForward(): Boolean {
        return canSeekForward
    }

    // Reset to 0 by openVideo for each new player; getBufferPercentage reports it only while a
    // player exists.
    @JvmField var bufferPercentage = 0

    // Registers the surface callback and makes the view focusable and focused, so onKeyDown
    // receives media keys.
    init {
        holder.addCallback(mSHCallback)
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }



    // Does nothing unless both a player and a controller exist, which is why both openVideo and
    // setMediaController call it. The controller anchors to the parent View, or to this view when
    // the parent is not a View. It is enabled only in playback state, so a controller attached
    // right after prepareAsync (playerState 1) starts disabled.
    fun attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController!!.setMediaPlayer(this)
            val anchorView = if (this.parent is View) this.parent as View else this
            mediaController!!.setAnchorView(anchorView)
            mediaController!!.isEnabled = isInPlaybackState()
        }
    }

    // True only with a player whose state is not -1 (failed open), 0 (idle) or 1 (set after
    // prepareAsync); states 3 (started) and 4 (paused) both count.
    fun isInPlaybackState(): Boolean {
        return mediaPlayer != null &&
                playerState != -1 &&
                playerState != STATE_IDLE &&
                playerState != 1
    }

    /**
     * Set up the internal MediaPlayer
     *
     */
    fun openVideo() {
        // Both a source and a surface are needed; returning here leaves playerState and
        // targetState unchanged.
        if (uri == null || surfaceHolder == null) {
            // not ready for playback just yet, will try again later
            return
        }

        // we shouldn't clear the target state, because somebody might have
        // called start() previously
        releasePlayer(false)
        try {
            mediaPlayer = MediaPlayer()
            // Reuses a known session id; otherwise it records the new player's id for later
            // players and for getAudioSessionId.
            if (audioSessionId != 0) {
                mediaPlayer!!.audioSessionId = audioSessionId
            } else {
                audioSessionId = mediaPlayer!!.audioSessionId
            }
            mediaPlayer!!.setOnPreparedListener(mPreparedListener)
            mediaPlayer!!.setOnVideoSizeChangedListener(mSizeChangedListener)
            mediaPlayer!!.setOnCompletionListener(internalCompletionListener)
            mediaPlayer!!.setOnErrorListener(internalErrorListener)
            mediaPlayer!!.setOnInfoListener(internalInfoListener)
            mediaPlayer!!.setOnBufferingUpdateListener(internalBufferingListener)
            // A fresh player starts with no buffering, so the previous player's figure is
            // discarded.
            bufferPercentage = 0
            // Any string starting with http, including https, uses the plain string overload,
            // which takes no headers; other URIs, such as FileProvider content URIs, go through
            // the context overload with headers.
            if (uri!!.toString().startsWith("http")) {
                mediaPlayer!!.setDataSource(uri.toString())
            } else {
                mediaPlayer!!
                    .setDataSource(context, uri!!, headers)
            }
            // Frames render into the current surface, and the screen stays on while the video
            // plays.
            mediaPlayer!!.setDisplay(surfaceHolder)
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer!!.setScreenOnWhilePlaying(true)
            // prepareAsync returns at once, and playerState 1 makes the getters, start and pause
            // treat the player as not ready while it stays at 1.
            mediaPlayer!!.prepareAsync()
            playerState = 1
            attachMediaController()
        } catch (ex: IOException) {
            Log.w(logTag, "Unable to open content: $uri", ex)
            // Both states become -1 so isInPlaybackState stays false, then the internal error
            // listener is called with MEDIA_ERROR_UNKNOWN and the just-created player.
            playerState = -1
            targetState = -1
            internalErrorListener.onError(
                mediaPlayer,
                MediaPlayer.MEDIA_ERROR_UNKNOWN,
                0
            )
            return
        } catch (ex: IllegalArgumentException) {
            Log.w(logTag, "Unable to open content: $uri", ex)
            playerState = -1
            targetState = -1
            internalErrorListener.onError(
                mediaPlayer,
                MediaPlayer.MEDIA_ERROR_UNKNOWN,
                0
            )
            return
        } finally {
            // Runs on success and on both failure paths.
            pendingStreams.clear()
        }
    }

    /**
     * Calls mediaPlayer.release() and resets the default state.
     *
     * @param resetTargetState If true, resets targetState to 0.
     */
    fun releasePlayer(resetTargetState: Boolean) {
        // Does nothing without a player, so targetState is left alone even when resetTargetState
        // is true. Afterwards playerState is 0 and isInPlaybackState is false until openVideo
        // creates a new player.
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
            pendingStreams.clear()
            playerState = 0
            if (resetTargetState) {
                targetState = 0
            }
        }
    }

    public override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * Toggles the visibility of the media controller.
     *
     */
    fun toggleMediaController() {
        // Requires a non-null mediaController; each caller in this class checks that first.
        if (mediaController!!.isShowing) {
            mediaController!!.hide()
        } else {
            mediaController!!.show()
        }
    }

    /**
     * Gets the audio session ID.
     *
     * @return The audio session ID.
     */
    override fun getAudioSessionId(): Int {
        // With no session yet, a throwaway MediaPlayer is created only to obtain an id and then
        // released; the id is cached, so openVideo gives it to the next player.
        if (audioSessionId == 0) {
            val mp = MediaPlayer()
            audioSessionId = mp.audioSessionId
            mp.release()
        }
        return audioSessionId
    }

    /**
     * Gets the buffer percentage.
     *
     * @return The buffer percentage.
     */
    override fun getBufferPercentage(): Int {
        return if (mediaPlayer != null) {
            bufferPercentage
        } else {
            0
        }
    }

    /**
     * Gets the current position.
     *
     * @return The current position.
     */
    override fun getCurrentPosition(): Int {
        return if (isInPlaybackState()) {
            mediaPlayer!!.currentPosition
        } else {
            0
        }
    }

    /**
     * Gets the duration.
     *
     * @return The duration.
     */
    override fun getDuration(): Int {
        // Returns -1 for an unknown duration while the player is not ready, whereas
        // getCurrentPosition falls back to 0.
        return if (isInPlaybackState()) {
            mediaPlayer!!.duration
        } else {
            -1
        }
    }

    /**
     * Returns whether or not the MediaPlayer is playing.
     *
     * @return Whether or not the MediaPlayer is playing.
     */
    override fun isPlaying(): Boolean {
        // The state is checked first, so mediaPlayer!! is only reached with a non-null player.
        return isInPlaybackState() && mediaPlayer!!.isPlaying
    }

    public override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = MutedVideoView::class.java.name
    }

    public override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = MutedVideoView::class.java.name
    }

    /**
     * Handles media key events.
     *
     * @param keyCode The key code.
     * @param event A key event.
     * @return Whether or not it was handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // These keys are never consumed here and always reach super.onKeyDown.
        val notHandledKeys =
            (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                    || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                    || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE
                    || keyCode == KeyEvent.KEYCODE_MENU
                    || keyCode == KeyEvent.KEYCODE_CALL
                    || keyCode == KeyEvent.KEYCODE_ENDCALL)
        // Keys are acted on only when the player is ready and a controller exists; otherwise every
        // key falls through to super.
        if (isInPlaybackState() && !notHandledKeys && mediaController != null) {
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            ) {
                // Toggle: pausing shows the controller and resuming hides it.
                if (mediaPlayer!!.isPlaying) {
                    pause()
                    mediaController!!.show()
                } else {
                    start()
                    mediaController!!.hide()
                }
                return true
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                // PLAY only starts playback, and it is still consumed when the video is already
                // playing.
                if (!mediaPlayer!!.isPlaying) {
                    start()
                    mediaController!!.hide()
                }
                return true
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
            ) {
                // STOP is handled as pause: the player is paused, not stopped, so the position is
                // kept.
                if (mediaPlayer!!.isPlaying) {
                    pause()
                    mediaController!!.show()
                }
                return true
            } else {
                // Any other key toggles the controller but is not consumed, so it still goes to
                // super below.
                toggleMediaController()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize uses the video size only when the spec is UNSPECIFIED; with an unknown
        // video size of 0, these values are used as they are.
        var width = getDefaultSize(videoWidth, widthMeasureSpec)
        var height = getDefaultSize(videoHeight, heightMeasureSpec)
        if (videoWidth > 0 && videoHeight > 0) {
            val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize
                height = heightSpecSize
                // Cross-multiplying compares the aspect ratios and shrinks the side that is too
                // long. For example, a 1920x1080 video in an exact 1000x1000 box gives 1,920,000 >
                // 1,080,000, so height becomes 1000*1080/1920 = 562 by integer division and width
                // stays 1000.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize
                // Height follows the aspect ratio; for example, width 720 with a 1920x1080 video
                // gives 720*1080/1920 = 405.
                height = width * videoHeight / videoWidth
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                height = heightSpecSize
                width = height * videoWidth / videoHeight
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize
                }
            } else {
                // Starts at the native size, then scales down to fit each AT_MOST bound, height
                // first. For example, 1920x1080 with AT_MOST 800x600: height 600 gives width 1066,
                // then width 800 gives height 450, for a result of 800x450.
                width = videoWidth
                height = videoHeight
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize
                    width = height * videoWidth / videoHeight
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize
                    height = width * videoHeight / videoWidth
                }
            }
        }
        setMeasuredDimension(width, height)
    }

    // Touch and trackball events both toggle the controller when the player is ready; returning
    // false leaves the event unconsumed.
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController()
        }
        return false
    }

    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController()
        }
        return false
    }

    /**
     * Pause video playback.
     */
    override fun pause() {
        // playerState becomes 4 only if the player was actually playing, but targetState is set to
        // 4 in every case, so the request is recorded even before the player is ready.
        if (isInPlaybackState()) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                playerState = 4
            }
        }
        targetState = 4
    }

    /**
     * Seek to the given position.
     *
     * @param milliseconds The position in ms.
     */
    override fun seekTo(milliseconds: Int) {
        // When the player is ready, the seek happens at once and any stored position is dropped;
        // otherwise the position is stored in seekPosition, replacing any earlier one.
        if (isInPlaybackState()) {
            mediaPlayer!!.seekTo(milliseconds)
            seekPosition = 0
        } else {
            seekPosition = milliseconds
        }
    }

    /**
     * Sets the media controller.
     *
     * @param mediaController The media controller.
     */
    fun setMediaController(mediaController: MediaController?) {
        // The old controller is hidden before it is replaced; passing null leaves no controller,
        // and attachMediaController then does nothing.
        if (this.mediaController != null) {
            this.mediaController!!.hide()
        }
        this.mediaController = mediaController
        attachMediaController()
    }

    /**
     * Sets the on completion listener.
     *
     * @param completionListener The on completion listener.
     */
    fun setOnCompletionListener(completionListener: MediaPlayer.OnCompletionListener?) {
        this.completionListener = completionListener
    }

    /**
     * Sets the on error listener.
     *
     * @param errorListener The on error listener.
     */
    fun setOnErrorListener(errorListener: MediaPlayer.OnErrorListener?) {
        this.errorListener = errorListener
    }

    /**
     * Sets the on info listener.
     *
     * @param infoListener The on info listener.
     */
    fun setOnInfoListener(infoListener: MediaPlayer.OnInfoListener?) {
        this.infoListener = infoListener
    }

    /**
     * Sets the on prepared listener.
     *
     * @param preparedListener The on prepared listener.
     */
    fun setOnPreparedListener(preparedListener: MediaPlayer.OnPreparedListener?) {
        this.preparedListener = preparedListener
    }

    /**
     * Sets the video URI.
     *
     * @param videoUri The video URI.
     */
     fun setVideoURI(videoUri: Uri?) {
        // headers are cleared, so a local URI opens with no extra headers, and seekPosition is
        // reset before openVideo replaces any current player; layout is requested again because
        // the video size feeds onMeasure.
        uri = videoUri
        headers = null
        seekPosition = 0
        openVideo()
        requestLayout()
        invalidate()
    }

    /**
     * Starts video playback.
     */
    override fun start() {
        // The player is started only when it is ready, but targetState 3 is recorded in every
        // case.
        if (isInPlaybackState()) {
            mediaPlayer!!.start()
            playerState = 3
        }
        targetState = 3
    }



    // Remote paths are used as they are; local files are exposed through the app's FileProvider.
    fun setVideoPath(path: String?)
    {
        // A null path is ignored and leaves the current video as it is.
        if(path == null)
        {
            return
        }
        if(path.startsWith("http"))
        {
            setVideoURI(Uri.parse(path))
        }
        else
        {
            var videoUri: Uri? = null
            var file: File = File(path)
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app; getUriForFile throws IllegalArgumentException for files
            // outside that provider's configured paths.
            videoUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider", file
            );
            setVideoURI(videoUri)
        }

    }

}
