/*
 * Shows an onboarding screen whose poster, title and subtitle come from the json keys "image",
 * "text_top" and "text_bottom", and registers a parent-host next action that only sends an Adjust
 * tap event. The binding is created in inflateBinding and reused in onResume and onViewCreated, so
 * inflateBinding must run first.
 */
package com.dalnetix.fitnessapp.ui.onboarding.unique

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import app.activity.AppUtils.clearBottomMargin
import app.analytics.trackEvent
import app.binding.OfferBinding
import host.OnBoardingHost

class ChosenUsFragment: Hilt_ChosenUsFragment() {

    private lateinit var binding: OfferBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        OfferBinding.bind(inflater.inflate(R.layout.fragment_chosen_us, null, false)).also { binding = it }

    override fun onResume() {
        super.onResume()
        binding.root.clearBottomMargin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val image = json.getString("image")
        // A null or empty image URL skips Glide, leaving the poster as the layout defines it.
        binding.poster.takeIf { !image.isNullOrEmpty() }?.let {
            Glide.with(requireContext())
                .load(image)
                .into(it)
        }
        binding.tvTitle.text = json.getString("text_top")
        binding.tvSubtitle.text = json.getString("text_bottom")

        setParentLoading(true)

        (parentFragment as? OnBoardingHost)?.setOnNextAction {
            trackEvent(
                AdjustEvent(resources.getString(R.string.onboard_19millions_continue_tap))
            )
        }
    }
}
