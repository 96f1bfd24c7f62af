/*
 * Moxy presenter for the break screen; it only holds the TrainingMediaPlayer that the fragment
 * drives.
 */
package com.dalnetix.fitnessapp.ui.content.training.exercise_break

import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingMediaPlayer
import app.velvador.VelvaDorView
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class VelvaDorFragmentPresenter : MvpPresenter<VelvaDorView>() {

    lateinit var mediaPlayer: TrainingMediaPlayer
}
