/*
 * Shows a legal document in a WebView, with the fragment tag choosing the header title, the URL
 * and the analytics events. The page is downloaded on the IO dispatcher, wrapped in HTML that sets
 * text and link colours, and loaded on the main thread. If anything fails, the WebView loads the
 * URL itself. Scroll and back-tap events exist only for PRIVACY_POLICY_SETTINGS,
 * TERMS_AND_CONDITIONS and SUBSCRIPTION_TERMS_SETTINGS. Back presses go through
 * DocumentBackPressCallback, which is enabled only while the fragment is resumed. exitDocument
 * logs the back-tap event, removes that callback and then hands the back press to the activity.
 */
package com.dalnetix.fitnessapp.ui.payments

import analytics.logScreenView
import app.analytics.trackEvent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalnetix.fitnessapp.R
import app.streaming.ui.ViewClickListener
import app.binding.FeedbackBinding
import app.binding.MultiLayoutBinding
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.AccountEvents2
import sf.DocumentBackPressCallback
import sf.ScrollChangeListener

class DocumentFragment : Fragment(R.layout.fragment_document) {

    /**
     * These strings are compared against the fragment tag, so the fragment should be added under
     * one of them.
     */
    companion object {
        const val PRIVACY_POLICY = "PRIVACY_POLICY"
        const val PRIVACY_POLICY_SETTINGS = "PRIVACY_POLICY_SETTINGS"
        const val SUBSCRIPTION_TERMS = "SUBSCRIPTION_TERMS"
        const val SUBSCRIPTION_TERMS_SETTINGS = "SUBSCRIPTION_TERMS_SETTINGS"
        const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"
    }

    /**
     * first is cast to FeedbackBinding, the header, and second is cast to WebView, so the layout
     * must supply both in that order.
     */
    private lateinit var binding: MultiLayoutBinding

    private lateinit var backPressedCallback: OnBackPressedCallback
    lateinit var eventsTracker: AccountEvents2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()

        binding = MultiLayoutBinding.bind(view)

        eventsTracker = AccountEvents2(resources)

        val url: String
        // The else branch covers TERMS_AND_CONDITIONS and also any other tag, including null.
        // Those tags get the terms-and-conditions title and the terms URL.
        when (tag) {
            PRIVACY_POLICY, PRIVACY_POLICY_SETTINGS -> {
                (binding.first as FeedbackBinding).textFeedback.text = resources.getString(R.string.privacy_policy)
                url = "https://legal.example/privacy.html"
            }

            SUBSCRIPTION_TERMS, SUBSCRIPTION_TERMS_SETTINGS -> {
                (binding.first as FeedbackBinding).textFeedback.text = resources.getString(R.string.subscription_terms)
                url = "https://legal.example/terms.html"
            }

            else -> {
                (binding.first as FeedbackBinding).textFeedback.text = resources.getString(R.string.terms_and_conditions)
                url = "https://legal.example/terms.html"
            }
        }

        // Only the settings variants and TERMS_AND_CONDITIONS get a scroll event. For example, tag
        // SUBSCRIPTION_TERMS loads the terms URL, but adjustEvent is null.
        val adjustEvent = when (tag) {
            PRIVACY_POLICY_SETTINGS ->
                eventsTracker.privatePolicyScroll.value
            TERMS_AND_CONDITIONS ->
                eventsTracker.termsAndConditionsScroll.value
            SUBSCRIPTION_TERMS_SETTINGS ->
                eventsTracker.subscriptionTermsScroll.value
            else ->
                null
        }

        // A mutable boolean box starting at true, handed to the scroll listener together with the
        // event.
        val track = Ref.BooleanRef().apply { element = true }

        with(binding.first as FeedbackBinding) {
            // The header image's clicks go to a ViewClickListener that holds this fragment.
            imageFeedback.setOnClickListener(ViewClickListener(this@DocumentFragment))
        }

        with(binding.second as WebView) {
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.settings_item)
            )

            // Pinch zoom is enabled, and the next line hides the on-screen zoom buttons.
            settings.setBuiltInZoomControls(true)
            settings.setDisplayZoomControls(false)
            setOnScrollChangeListener(ScrollChangeListener(track, adjustEvent))

            // The network read runs on the IO dispatcher, and only the WebView calls switch back
            // to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The whole response is read into memory, and use closes the stream even on
                    // failure.
                    val bytes = URL(url).openStream().use { it.readBytes() }

                    // Wraps the downloaded page with text and link colors for the dark background
                    val prefix = "<html><head><style>body { color: rgb(255, 255, 255, 0.5); } a { color: rgb(255, 255, 255, 0.85); text-decoration:none } </style></head><body>"
                    val suffix = "</body></html>"
                    // The bytes are decoded as UTF-8 whatever charset the server declares. The
                    // downloaded markup goes inside the wrapper's body, so any html or head tags
                    // of its own end up nested.
                    val html = prefix + String(bytes, Charsets.UTF_8) + suffix

                    withContext(Dispatchers.Main) {
                        // With a null base URL, the WebView treats the content as about:blank, so
                        // relative links in the page do not resolve against its original site.
                        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                    }
                } catch (e: Exception) {
                    // Falls back to loading the page directly
                    withContext(Dispatchers.Main) {
                        // Any exception, whether network or I/O, lands here. The WebView then
                        // fetches the page itself, without the colour wrapper.
                        loadUrl(url)
                    }

                }
            }
        }

        backPressedCallback = DocumentBackPressCallback(this)
        // Registered against viewLifecycleOwner, so the dispatcher drops the callback when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // While the fragment is paused, back presses skip this callback and follow the
        // dispatcher's other handlers.
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    /**
     * Back-tap events are sent only for the same three tags that have scroll events; other tags
     * exit silently.
     */
    fun exitDocument() {
        when (tag) {
            PRIVACY_POLICY_SETTINGS ->
                trackEvent(eventsTracker.privatePolicyBackTap.value)
            TERMS_AND_CONDITIONS ->
                trackEvent(eventsTracker.termsAndConditionsBackTap.value)
            SUBSCRIPTION_TERMS_SETTINGS ->
                trackEvent(eventsTracker.subscriptionTermsBackTap.value)
        }

        // The callback must be removed first. Otherwise the activity's onBackPressed would route
        // straight back into this enabled callback instead of performing the default back
        // navigation.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }
}
