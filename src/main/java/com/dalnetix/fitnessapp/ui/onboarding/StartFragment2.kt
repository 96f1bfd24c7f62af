/*
 * Second start screen. It inflates fragment_start_2 into StateViewBinding, refreshes content and
 * fills the image and texts from the START2 template. It resolves a video PAY_WALL URL the same
 * way StartFragment does. Unlike StartFragment, it shows only an image and has no try/catch around
 * media. Both buttons use Start2ClickListener and are told apart by the int passed.
 */
package com.dalnetix.fitnessapp.ui.onboarding

import analytics.screenViewTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.StateViewBinding
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.a_2
import com.dalnetix.fitnessapp.ui.content.ContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.onboarding.Start2ClickListener
import app.settings.UserSettings

@AndroidEntryPoint
class StartFragment2 : Hilt_StartFragment2() {

    lateinit var binding: StateViewBinding
    val viewModel: ContentViewModel by viewModels(ownerProducer = {this})
    @Inject
    lateinit var preferences: UserSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null parent with attachToRoot false returns the unattached root, which the binding
        // then wraps.
        binding = StateViewBinding.bind(inflater.inflate(com.dalnetix.fitnessapp.R.layout.fragment_start_2, null, false))
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewTracker()
        a_2.a(requireContext())
        viewModel.refreshContent()
        // Read after refreshContent, in the same order as StartFragment.
        val startTemplate = viewModel.loadTemplate("START2")

        val image = startTemplate.getString("image")
        val tittle = startTemplate.getString("title")
        val subtitle = startTemplate.getString("subtitle")
        val buttonText = startTemplate.getString("button")

        // A null or empty image leaves whatever image the layout already has.
        if(image != null && image.isNotEmpty()) Glide.with(requireContext()).load(image).into(binding.imageStart)
        binding.tvStartTitle.text = tittle
        binding.tvStartSubtitle.text = subtitle
        binding.btnStart.text = buttonText

        val payWallTemplate = viewModel.loadTemplate("PAY_WALL")

        val payWallType = payWallTemplate.getString("type")
        val payWallUrl = payWallTemplate.getString("url")

        // The result is not observed here; only a video pay wall makes the call.
        if(payWallType == "video") viewModel.resolveUrl(requireContext(), payWallUrl)

        binding.btnStart.setOnClickListener(Start2ClickListener(this, 0))
        // Shares the listener class with the start button; 0 and 1 tell the two apart.
        binding.btnLogIn.setOnClickListener(Start2ClickListener(this, 1))
    }

    companion object {
        const val defaultValue = 0
    }
}
