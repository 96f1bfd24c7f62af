package com.dalnetix.fitnessapp.ui.content.training.exercise_break

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import androidx.fragment.app.Fragment
import app.velvador.VelvaDorCallbacks
import android.os.Bundle
import app.model2.Workout
import app.model2.WorkoutExercise
import com.dalnetix.fitnessapp.ui.content.training.how_to.ExerciseHowToFragment

// Helpers the break screen calls, written from its calls.

/** Two digits: 3 gives "03". */
fun Int.padTime(): String = if (this > 9) toString() else "0$this"

/** The music stream's volume as a share of its maximum. */
fun Context.getVolume(): Float {
    val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    return audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
        audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
}

fun openWeb(url: String, context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

// What the break asks of the screen under it (the training screen).

/** The screen under the break fades while the break is shown. */
fun VelvaDorCallbacks.changeViewAlpha(alpha: Float) {
    (this as? Fragment)?.view?.alpha = alpha
}

/** A video the screen under the break plays while the timer runs. */
interface TimerVideo {
    val isPlaying: Boolean
    fun stopPlaybackAndRelease()
    fun startPlayback()
}

/** The training screen plays its video in an ExoPlayer view, so it has no timer video. */
val VelvaDorCallbacks.getTimerView: TimerVideo?
    get() = null

fun VelvaDorCallbacks.playSetSong() = Unit

/** The last ten seconds of the break keep the screen under it faded. */
fun VelvaDorCallbacks.setRemainingTime(lastSeconds: Boolean, seconds: Int) {
    if (lastSeconds) changeViewAlpha(0.2f)
}

/**
 * The break is over: it goes away, the screen under it comes back to full alpha and is told the
 * break has ended. A break opened from the training screen has its own back-stack entry and is
 * popped; the first one shares the entry that opened the training ("Ssdf33jnksdjf3"), so it is
 * removed alone.
 */
fun VelvaDorCallbacks.onBreakFinished(running: Boolean) {
    val fragment = this as? Fragment ?: return
    val manager = fragment.parentFragmentManager
    val top = if (manager.backStackEntryCount > 0) manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name else null
    if (top != null && top != "Ssdf33jnksdjf3") {
        manager.popBackStack()
    } else {
        manager.fragments.filterIsInstance<VelvaDorFragment>().forEach {
            manager.beginTransaction().remove(it).commit()
        }
    }
    changeViewAlpha(1f)
    onBreakEnded(running)
}

/** The how-to sheet for the coming exercise, as the training screen opens it. */
fun VelvaDorFragment.showHowToScreen(workout: Workout, exercise: WorkoutExercise) {
    val howToFragment = ExerciseHowToFragment()
    howToFragment.arguments = Bundle().apply {
        putSerializable("Workout", workout)
        putSerializable("Exercise", exercise)
    }
    howToFragment.show(childFragmentManager, "ExerciseHowToFragment")
}
