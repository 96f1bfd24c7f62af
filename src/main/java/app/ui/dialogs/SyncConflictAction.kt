/*
 * Shows a SyncConflictDialog that carries the remote user data and gets the onChoose callback,
 * which receives the decision as a Boolean.
 */
package app.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.content.dialogs.SyncConflictDialog

class SyncConflictAction(
    val remoteData: FitnessUser.Data,
    val onChoose: (acceptRemote: Boolean) -> Unit,
    val fragmentManager: FragmentManager
): () -> Unit {

    override fun invoke() {
        val bundle = Bundle().apply {
            // The remote data reaches the dialog only through its fragment arguments, under the
            // key "SYNC_CONFLICT_DATA".
            putSerializable("SYNC_CONFLICT_DATA", remoteData)
        }

        // onChoose goes in through the constructor rather than the bundle.
        SyncConflictDialog(onChoose).apply {
            arguments = bundle
        }.show(
            fragmentManager,
            "SyncConflictDialog"
        )
    }

}
