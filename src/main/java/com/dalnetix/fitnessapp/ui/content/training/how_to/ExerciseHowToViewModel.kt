/*
 * Holds the workout type repository and a media player shared across the activity;
 * listenToRemoteSound appends the name URL, then the instruction URL, as remote items and starts
 * playback.
 */
package com.dalnetix.fitnessapp.ui.content.training.how_to

import androidx.lifecycle.ViewModel
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer
import app.workouts.WorkoutTypeRepository

class ExerciseHowToViewModel(
    val interactor: WorkoutTypeRepository
) : ViewModel() {

    /**
     * Must be assigned before any use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer: TrainingMediaPlayer

    fun listenToRemoteSound(urlName: String, urlInstruction: String) {
        mediaPlayer.apply {
            // addAll appends to any items already in the playlist rather than replacing them.
            playlist.addAll(
                listOf(
                    TrainingMediaPlayer.SoundMediaItem(TrainingMediaPlayer.SoundLibrary.SoundType.SOUND_TYPE_REMOTE, null, urlName),
                    TrainingMediaPlayer.SoundMediaItem(TrainingMediaPlayer.SoundLibrary.SoundType.SOUND_TYPE_REMOTE, null, urlInstruction)
                )
            )
            play()
        }
    }
}
