/*
 * Shared stateless MediaPlayer callback that logs and then starts playback as soon as the player
 * reports it is prepared.
 */
package training;

import android.media.MediaPlayer;
import android.util.Log;

public final /* synthetic */ class PreparedListener implements MediaPlayer.OnPreparedListener {
	public static final /* synthetic */ PreparedListener INSTANCE = new PreparedListener();

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		Log.d("TrainingMediaPlayer", "Start playing");
		mediaPlayer.start();
	}
}
