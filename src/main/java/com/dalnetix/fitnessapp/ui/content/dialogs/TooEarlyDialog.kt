/*
 * Shows a notice built from three argument values (an icon resource, a title and a day count),
 * with an OK button wired to a ViewClickListener built on this dialog.
 */
package com.dalnetix.fitnessapp.ui.content.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.binding.StateViewBinding
import app.streaming.ui.ViewClickListener
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TooEarlyDialog: Hilt_TooEarlyDialog() {
    private lateinit var binding: StateViewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding is assigned only inside this block, so the dialog needs arguments; without them,
        // the getRoot call below throws.
        arguments?.let { args ->
            val icons = args.getInt("TOO_EARLY_ICON")
            val title = args.getString("TOO_EARLY_TITLE", "")
            val availableDays = args.getInt("TOO_EARLY_AVAILABLE_DAY")

            val v = LayoutInflater.from(context).inflate(R.layout.dialog_too_early, null, false)
            binding = StateViewBinding.bind(v)

            binding.icon.setImageResource(icons)
            binding.title.text = title
            // A missing TOO_EARLY_AVAILABLE_DAY is read as 0. The count fills the format argument
            // of the subtitle string, so a value of 3 puts 3 into that text.
            binding.subtitle.text = getString(R.string.too_early_subtitle, availableDays)

            binding.buttonOk.setOnClickListener(ViewClickListener(this))
        }

        return AlertDialog.Builder(requireActivity(), R.style.Theme_FitnessApp_Transparent).setView(binding.getRoot()).create()
    }
}
