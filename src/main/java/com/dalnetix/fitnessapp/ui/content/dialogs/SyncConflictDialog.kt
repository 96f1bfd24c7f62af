/*
 * Shows two profile versions side by side: the remote one, from the FitnessUser.Data in the
 * arguments, and the local one, from UserSettings. Each card shows a date, time, name and device
 * model. Tapping a card goes through a throttled listener that holds this dialog, and
 * updateSelection marks one card as selected and enables Save. The result callback lives only in
 * the constructor, so a copy restored by the fragment manager dismisses itself in onCreate.
 */
package com.dalnetix.fitnessapp.ui.content.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.binding.StateViewBinding
import app.settings.UserSettings
import app.streaming.ui.ViewClickListener
import app.ui.dialogs.SyncConflictAcceptClick
import app.ui.dialogs.SyncConflictDeclineClick
import app.ui.dialogs.SyncConflictDismissClick
import utils.UiUtils.setThrottledClickListener
import app.util.formatDate
import app.util.formatTime
import app.util.getDeviceName
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import remotesync.userParamsStorage

@AndroidEntryPoint
class SyncConflictDialog(val onResult: (Boolean) -> Unit): Hilt_SyncConflictDialog() {
    /** The form the fragment manager makes when it restores the dialog; that dialog closes, as its callback is gone. */
    constructor() : this({})

    @Inject lateinit var prefsEntity: UserSettings
    lateinit var binding: StateViewBinding

    /** The choice's receiver, as the save click names it. */
    val callback get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding is assigned only inside this block, so the dialog needs arguments that hold
        // SYNC_CONFLICT_DATA; without them, the getRoot call at the end throws.
        arguments?.let { args ->
            val data = args.getSerializable("SYNC_CONFLICT_DATA") as FitnessUser.Data

            // Pressing Back or tapping outside does not close the dialog.
            setCancelable(false)

            val v = LayoutInflater.from(context).inflate(R.layout.dialog_sync_conflict, null, false)
            binding = StateViewBinding.bind(v)

            binding.remoteItem.apply {
                date.text = formatDate(data.profileData.lastUpdate)
                // lowercase changes any letters that formatTime returns to lower case.
                time.text = formatTime(data.profileData.lastUpdate).lowercase()
                name.text = data.userData.userParamsStorage.name
                model.text = data.phoneModel

                root.setThrottledClickListener(onClick = SyncConflictAcceptClick(this@SyncConflictDialog))
            }

            binding.localItem.apply {
                // A lastUpdate of 0 or less means there is no local timestamp, so the card shows
                // the current time instead. For example, 0 shows the current time, while a
                // positive value is shown as it is.
                val time = if (prefsEntity.lastUpdate > 0) prefsEntity.lastUpdate else System.currentTimeMillis()
                date.text = formatDate(time)
                this.time.text = formatTime(time).lowercase()
                name.text = prefsEntity.name
                model.text = getDeviceName()

                root.setThrottledClickListener(onClick = SyncConflictDeclineClick(this@SyncConflictDialog))
                root.setThrottledClickListener(onClick = SyncConflictDismissClick(this@SyncConflictDialog))
            }

            binding.buttonSave.setOnClickListener(ViewClickListener(this))
        }

        val builder = AlertDialog.Builder(requireActivity(), R.style.Theme_FitnessApp_Transparent)
        return builder.setView(binding.getRoot()).create()
    }

    companion object {
        /**
         * Keeps the two cards mutually exclusive. With useRemote true, the remote card is selected
         * and the local one cleared; with false, the reverse. Both paths enable Save.
         */
        fun updateSelection(dialog: SyncConflictDialog, useRemote: Boolean) {
            if (useRemote) {
                dialog.binding.localItem.root.isSelected = false
                dialog.binding.remoteItem.root.isSelected = true
            } else {
                dialog.binding.remoteItem.root.isSelected = false
                dialog.binding.localItem.root.isSelected = true
            }

            dialog.binding.buttonSave.isEnabled = true
        }
    }
}
