/*
 * Shows the streaming account screen, with one Spotify row whose button connects or disconnects
 * the service. The button's look comes from the view model's stored isSpotifyConnected flag, and
 * the private connected field then holds the opposite, the state a press switches to.
 * refreshConnectionState writes that pending state to preferences and redraws the button;
 * confirming the disconnect dialog triggers it through onPrimaryAction. Back handling uses a
 * callback tied to the view lifecycle and enabled only while the fragment is resumed.
 */
package com.dalnetix.fitnessapp.ui.content.account.streaming

import account.AccountEvents2
import analytics.logScreenView
import app.analytics.trackEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.ListScreenBinding
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog.DisconnectBottomSheetFragment
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import app.ui.content.ViewClickHandler
import dagger.hilt.android.AndroidEntryPoint
import app.streaming.ui.StreamingBackCallback
import app.streaming.ui.ViewClickListener

@AndroidEntryPoint
class StreamingFragment : Hilt_StreamingFragment(R.layout.fragment_streaming),
    DisconnectBottomSheetFragment.DisconnectListener {

    private lateinit var binding: ListScreenBinding
    lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Assigned in onViewCreated; the tracking methods must not run before that.
     */
    lateinit var accountEventsTracker: AccountEvents2

    private var connected = false
    /**
     * True when the next press should connect, since connected stores the inverse of the state
     * shown.
     */
    val canConnect: Boolean get() = connected

    private val viewModelLazy = viewModels<OnBoardingViewModel>()

    override fun onResume() {
        super.onResume()
        // The callback is added once per view in onViewCreated. Toggling isEnabled here lets it
        // handle back only while this fragment is resumed.
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()
        binding = ListScreenBinding.bind(view)
        // Built here, before any click or dialog callback can track an event.
        accountEventsTracker = AccountEvents2(resources)
        with(binding.backButton) {
            setOnClickListener(ViewClickListener(context = this@StreamingFragment))
        }
        with(binding.clSpotify) {
            (imageOffer as ImageView).setImageResource(R.drawable.ic_streaming_spotify)
            val streamingName = getString(R.string.streaming_spotify)
            (textSumWas as TextView).text = streamingName
            (textSumNow as TextView).text = getString(R.string.streaming_description, streamingName)
            // For example, a stored true shows a red disconnect button and leaves connected false.
            if (viewModelLazy.value.preferences.isSpotifyConnected) {
                updateConnectButton(buttonOffer as MaterialButton, true)
            } else {
                updateConnectButton(buttonOffer as MaterialButton, false)
            }
            (buttonOffer as MaterialButton).setOnClickListener(ViewClickHandler(this@StreamingFragment, streamingName))
        }
        backPressedCallback = StreamingBackCallback(fragment = this@StreamingFragment)
        // Registering with viewLifecycleOwner drops the callback when the view is destroyed, and a
        // recreated view adds a new one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    // Stores the state the next button press switches to.
    private fun updateConnectButton(connectButton: MaterialButton, connected: Boolean) {
        if (connected) {
            connectButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.red)
            connectButton.text = getText(R.string.streaming_disconnect)
        } else {
            connectButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.main_blue)
            connectButton.text = getText(R.string.streaming_connect)
        }
        this.connected = !connected
    }


    override fun onPrimaryAction() {
        trackEvent(accountEventsTracker.streamingSpotifyDisconnectDisconnectTap.value)
        // Confirming the dialog applies the pending state; cancelling leaves preferences and the
        // button unchanged.
        refreshConnectionState()
    }

    override fun onSecondaryAction() {
        trackEvent(accountEventsTracker.streamingSpotifyDisconnectCancelTap.value)
    }


    fun trackBackAndNavigateBack() {
        trackEvent(accountEventsTracker.streamingBackTap.value)
        // Removed before onBackPressed so the dispatcher skips this callback and the next handler
        // navigates.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    fun refreshConnectionState() {
        // Each call toggles the state. If connected is false (Spotify shown as connected), the
        // flag is stored as false, the button turns blue with the connect label, and connected
        // becomes true.
        viewModelLazy.value.preferences.isSpotifyConnected = connected
        updateConnectButton(binding.clSpotify.buttonOffer as MaterialButton, connected)
    }


    private companion object {
        const val UNSET_FLAG = 0
    }
}
