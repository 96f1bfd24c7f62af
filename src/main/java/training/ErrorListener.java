/*
 * Shared stateless MediaPlayer error callback that logs the what and extra codes and returns true,
 * marking the error as handled.
 */
package training;

import android.media.MediaPlayer;
import android.util.Log;

public final /* synthetic */ class ErrorListener implements MediaPlayer.OnErrorListener {
	public static final /* synthetic */ ErrorListener INSTANCE = new ErrorListener();

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		Log.d("TrainingMediaPlayer", "Error: " + what + " " + extra);
		return true;
	}
}
