/*
 * Runs when the muted video is prepared. It scales the video view so the clip covers it without
 * distortion, turns on looping, then launches a coroutine block that holds the paywall binding.
 * The view and binding are captured at construction and read only inside onPrepared.
 */
package ui.onboarding;

import android.media.MediaPlayer;
import android.view.SurfaceView;

import app.binding.AltPayWallBinding;
import app.libraries.CacheUtilsKt;
import app.util2.AppUtilsKt;

import checks.NullChecks;

import com.dalnetix.fitnessapp.ui.onboarding.StartFragment;
import com.dalnetix.fitnessapp.ui.views.MutedVideoView;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MutedVideoView videoView;
    public final AltPayWallBinding binding;

    public VideoPreparedListener(MutedVideoView videoView, AltPayWallBinding binding) {
        this.videoView = videoView;
        this.binding = binding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SurfaceView videoView = this.videoView;
        AltPayWallBinding binding = this.binding;
        int i = StartFragment.defaultValue;
        NullChecks.checkNotNullParameter(videoView, "$this_apply");
        NullChecks.checkNotNullParameter(binding, "$this_with");
        NullChecks.checkNotNullExpressionValue(mediaPlayer, "mediaPlayer");
        // Scale the view so the video fills it while keeping its aspect ratio
        float screenRatio = ((float) mediaPlayer.getVideoWidth()) / ((float) mediaPlayer.getVideoHeight());
        // scaleX compares the video's width-to-height ratio with the view's. For example, a
        // 1920x1080 video (1.78) in a 1080x1920 view (0.5625) gives 3.16, so the width is
        // stretched. A 1080x1920 video (0.5625) in a 1080x1080 view gives 0.5625, so the height is
        // scaled by 1/0.5625 = 1.78.
        float scaleX = screenRatio / (((float) videoView.getWidth()) / ((float) videoView.getHeight()));
        // Only one axis is scaled, and a factor of exactly 1 sets scaleX to 1, leaving the view as
        // it was. A zero dimension does not throw in float division but yields an infinite or NaN
        // factor.
        if (scaleX >= 1.0f) {
            videoView.setScaleX(scaleX);
        } else {
            videoView.setScaleY(1.0f / scaleX);
        }
        // Looping is set in the prepared callback, so the clip restarts at its end without further
        // calls.
        mediaPlayer.setLooping(true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The block gets the binding and a null second argument. It is passed to launchCoroutine
        // with a scope created over the main dispatcher, no extra context and the default start
        // mode.
        AppUtilsKt.launchCoroutine(CacheUtilsKt.createScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPreparedBlock(binding, null));
    }
}
