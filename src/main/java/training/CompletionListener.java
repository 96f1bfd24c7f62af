/*
 * Routes MediaPlayer completion to one of two owners, picked by the constructor that sets type.
 * For a TrainingMediaPlayer it resets the player, then starts the first queued item if the queue
 * is not empty, and otherwise sets the owner's state to 3. For a MutedVideoView it sets
 * playerState and targetState to 5, hides the media controller when one is present and forwards
 * the event to the view's own completion listener.
 */
package training;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.MediaController;

import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer;
import com.dalnetix.fitnessapp.ui.views.MutedVideoView;

public final /* synthetic */ class CompletionListener implements MediaPlayer.OnCompletionListener {
	// 0: owner is a TrainingMediaPlayer, 1: owner is a MutedVideoView
	public final int type;
	public final /* synthetic */ Object owner;

	@Override
	public final void onCompletion(MediaPlayer mp) {
		switch (this.type) {
			case 0: {
				TrainingMediaPlayer trainingMediaPlayer = (TrainingMediaPlayer) this.owner;
				// Reset returns the player to its idle state, which it must be in before it can be
				// set up again.
				mp.reset();
				if (!trainingMediaPlayer.queue.isEmpty()) {
					Log.d("TrainingMediaPlayer", "Playing completed, start playing next");
					trainingMediaPlayer.startPlaying(trainingMediaPlayer.queue.get(0));
					return;
				}
				Log.d("TrainingMediaPlayer", "Playing has ended");
				trainingMediaPlayer.state = 3;
				return;
			}
			default: {
				MutedVideoView videoView = (MutedVideoView) this.owner;
				videoView.playerState = 5;
				videoView.targetState = 5;
				MediaController mediaController = videoView.mediaController;
				if (mediaController != null) {
					mediaController.hide();
				}
				MediaPlayer.OnCompletionListener completionListener = videoView.completionListener;
				if (completionListener != null) {
					completionListener.onCompletion(videoView.mediaPlayer);
				}
				return;
			}
		}
	}

	public /* synthetic */ CompletionListener(TrainingMediaPlayer trainingMediaPlayer) {
		this.type = 0;
		this.owner = trainingMediaPlayer;
	}

	public CompletionListener(MutedVideoView videoView) {
		this.type = 1;
		this.owner = videoView;
	}
}
