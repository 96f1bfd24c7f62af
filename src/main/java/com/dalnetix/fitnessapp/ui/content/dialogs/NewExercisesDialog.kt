/*
 * A dialog for choosing a training location. The close, home, gym and save buttons each pass this
 * dialog and their index, 0 to 3, to NewExercisesClick. updateMode marks one location button as
 * selected, stores the matching TrainingLocation in the injected UserSettings and enables Save.
 */
package com.dalnetix.fitnessapp.ui.content.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.PaywallBinding
import app.settings.UserSettings
import dialogs.NewExercisesClick
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import model.TrainingLocation

@AndroidEntryPoint
class NewExercisesDialog : Hilt_NewExercisesDialog() {
    @Inject lateinit var preferences: UserSettings
    lateinit var binding: PaywallBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Pressing Back or tapping outside does not close this dialog.
        setCancelable(false)

        val v = LayoutInflater.from(context).inflate(R.layout.dialog_new_wokrouts_exercises, null,false)
        binding = PaywallBinding.bind(v)

        (binding.buttonClose as View).setOnClickListener(NewExercisesClick(this, 0))
        binding.buttonHome.setOnClickListener(NewExercisesClick(this, 1))
        binding.buttonGym.setOnClickListener(NewExercisesClick(this, 2))
        binding.buttonSave.setOnClickListener(NewExercisesClick(this, 3))

        val builder = AlertDialog.Builder(requireActivity(), R.style.Theme_FitnessApp_Transparent)
        return builder.setView(binding.root).create()
    }

    /**
     * This needs binding, so it must run after onCreateDialog. true selects the gym and false
     * selects home. The setting is written at once, before Save is pressed, and either choice
     * enables Save.
     */
    fun updateMode(new: Boolean) {
        if (new) {
            binding.buttonHome.isSelected = false
            binding.buttonGym.isSelected = true
            preferences.trainingLocation = TrainingLocation.IN_GYM
        } else {
            binding.buttonGym.isSelected = false
            binding.buttonHome.isSelected = true
            preferences.trainingLocation = TrainingLocation.AT_HOME
        }

        binding.buttonSave.isEnabled = true
    }
}
