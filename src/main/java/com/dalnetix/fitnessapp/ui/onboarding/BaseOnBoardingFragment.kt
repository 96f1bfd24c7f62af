/*
 * Shared base for onboarding steps. It fetches the step's remote config entry by the fragment's
 * tag, inflates the step's layout and pushes the entry's title and button text to the parent host.
 * Order matters here: onCreateView sets json before onViewCreated reads it. onViewCreated then
 * clears the host's loading state, enables its next button and picks the events tracker in the
 * view model. Calls to the parent do nothing unless the parent is an OnBoardingHost.
 */
package com.dalnetix.fitnessapp.ui.onboarding

import analytics.screenViewTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.activity.AppUtils.setBottomMargin
import dagger.hilt.android.AndroidEntryPoint
import host.OnBoardingHost
import javax.inject.Inject
import app.listeners.ConfigValue
import remotesync.RemoteDataSyncModule

@AndroidEntryPoint
abstract class BaseOnBoardingFragment : Hilt_BaseOnBoardingFragment() {

    /**
     * Subclasses must override inflateBinding or createViewBinding, because the two defaults call
     * each other and bind would otherwise recurse until the stack overflows.
     */
    open fun bind(inflater: LayoutInflater) : ViewBinding = inflateBinding(inflater)

    /** The step's layout, under the names the steps write it by. */
    open fun inflateBinding(inflater: LayoutInflater): ViewBinding = createViewBinding(inflater)

    open fun createViewBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater)

    /** The steps' own injection, after this base's (their Hilt_ classes override it). */
    open fun injectIfNeeded() {}

    @JvmName("remoteSyncModule")
    fun getRemoteDataSyncModule() = remoteDataSyncModule

    /**
     * ownerProducer = this scopes the view model to this fragment, so each step gets its own
     * instance.
     */
    val viewModel : OnBoardingViewModel by viewModels(ownerProducer = {this})
    @Inject
    lateinit var remoteDataSyncModule: RemoteDataSyncModule

    /**
     * Root of the bound layout, set in onCreateView and used again on each onResume.
     */
    lateinit var childLayout : View

    /**
     * Remote config entry for this step, set in onCreateView; localizedJson and content return
     * this same object.
     */
    lateinit var json : ConfigValue

    val localizedJson: ConfigValue get() = json
    val content: ConfigValue get() = json

    /**
     * Does nothing when there is no parent fragment or the parent is not an OnBoardingHost.
     */
    fun setParentControlsEnabled(isEnabled: Boolean) {
        parentFragment?.let {
            if (it is OnBoardingHost) {
                it.setNextEnabled(isEnabled)
            }
        }
    }

    fun setParentLoading(isLoading : Boolean) {
        parentFragment?.let {
            if (it is OnBoardingHost) {
                it.setLoadingVisible(isLoading)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // tag must be non-null, because getRemoteValue asserts it with !!, so a step added without
        // a tag throws here.
        json = viewModel.getRemoteValue(tag)
        childLayout = bind(inflater).root
        return childLayout
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        childLayout.setBottomMargin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewTracker()
        setStateAndTagText(view)
        setParentLoading(false)
        setParentControlsEnabled(true)
        // Missing arguments or a missing key both end in AccountEvents; only a stored true selects
        // OnboardingEvents.
        viewModel.initUserDataTracker(arguments?.getBoolean("ASDJB3dn3891fdn3", false))
    }

    /**
     * Reads the title and button keys of json; the view argument is not used.
     */
    private fun setStateAndTagText(view: View) {
        (parentFragment as? OnBoardingHost)?.setTitleAndButtonText(title = json.getString("title"), buttonText = json.getString("button"))
    }
}
