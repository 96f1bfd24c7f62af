/*
 * Acts as the shared base for sign-in screens: subclasses supply the binding, the click wiring,
 * the error display and the success step, and this class runs the common flow. onViewCreated wires
 * the clicks, builds a SignInObserver from the Google client and the activity result registry, and
 * observes viewModel.result through SignInResultObserver. When remote user data arrives,
 * onUserDataReceived either keeps the local data or passes the choice to SyncConflictAction.
 * handleUserChoose then either restores the remote values or runs syncAllData, and calls
 * onSignInSuccess after that.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.content.LoadingDialogFragment
import content.SignInResultObserver
import app.valvonor.ValvoNorManager
import app.ui.dialogs.SyncConflictAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import remotesync.RemoteDataStorage
import remotesync.RemoteDataSyncModule
import app.settings.UserSettings
import app.signin.flow.GoogleAccountHandler
import app.signin.flow.SyncCompletionHandler
import app.tracking.Tracker
import app.activity.AppUtils.runSafely

abstract class BaseSignInFragment : Hilt_BaseSignInFragment() {

    // Without a remote profile the local data is kept, otherwise the user picks which data to use
    fun onUserDataReceived(data: FitnessUser.Data, fitnessUser: FitnessUser) {
        // A lastUpdate of 0 counts as no remote profile. A new account with lastUpdate 0 skips the
        // conflict step and goes straight to handleUserChoose(false, ...).
        if (data.profileData.lastUpdate == 0L) {
            // Settings are reset to defaults only while onboarding is unfinished, so a finished
            // user's local settings are kept for the sync.
            if (!preferences.isOnBoardingFinished()) preferences.resetToDefaults()
            handleUserChoose(false, data, fitnessUser)
        } else {
            // runSafely wraps the conflict action. SyncCompletionHandler receives this fragment,
            // the data and the user.
            runSafely(SyncConflictAction(
                data,
                SyncCompletionHandler(this, data, fitnessUser),
                parentFragmentManager
            ))
        }
    }

    @Inject
    lateinit var preferences: UserSettings

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var syncModule: RemoteDataSyncModule

    @Inject
    lateinit var remoteDataStorage: RemoteDataStorage

    @Inject
    lateinit var adHelper: ValvoNorManager

    val viewModel: SignInViewModel by viewModels()
    open val loadingDialog = LoadingDialogFragment()

    /**
     * Assigned in onViewCreated and replaced each time the view is recreated.
     */
    lateinit var signInObserver: SignInObserver

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    abstract fun bindClickListeners()

    abstract fun showError(error: Throwable?)

    abstract fun onSignInSuccess(fitnessUser: FitnessUser)

    fun handleUserChoose(useRemote: Boolean, data: FitnessUser.Data, fitnessUser: FitnessUser) {
        // Runs in lifecycleScope, so if the fragment is destroyed before the work finishes, the
        // coroutine is cancelled and onSignInSuccess is not called.
        lifecycleScope.launch {
            // With true, local values are overwritten from the remote data; with false, the local
            // data is kept and syncAllData runs. onSignInSuccess comes only after that call
            // returns.
            if (useRemote) remoteDataStorage.restoreUserValues(data) else syncModule.syncAllData()
            onSignInSuccess(fitnessUser)
        }
    }

    companion object {
        /** The user picks which data to keep (see onUserDataReceived). */
        @JvmStatic fun handleUserChoose(fragment: BaseSignInFragment, data: FitnessUser.Data, fitnessUser: FitnessUser) =
            fragment.onUserDataReceived(data, fitnessUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflateBinding must also store the subclass binding, because bindClickListeners in
        // onViewCreated reads it.
        return inflateBinding(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        bindClickListeners()
        // A new observer is built on each view creation and attached to the view lifecycle.
        signInObserver = SignInObserver(requireContext(), googleSignInClient, requireActivity().activityResultRegistry)
            .also { it.onSignedIn = GoogleAccountHandler(this) }
        viewLifecycleOwner.lifecycle.addObserver(signInObserver)
        // Because delivery is tied to viewLifecycleOwner, it stops when the view is destroyed, and
        // a recreated view does not stack a second observer.
        viewModel.result.observe(viewLifecycleOwner, SignInResultObserver(this))
    }
}
