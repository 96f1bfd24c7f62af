/*
 * Start screen of onboarding. After refreshing content, it reads the START template and shows its
 * title, subtitle, button text and either a video or an image. It then reads the PAY_WALL template
 * and resolves its URL when the type is video. The two buttons get StartClickListener instances
 * that differ only in the int passed.
 */
package com.dalnetix.fitnessapp.ui.onboarding

import analytics.screenViewTracker
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.binding.AltPayWallBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.gms.auth.api.signin.a_2
import com.dalnetix.fitnessapp.ui.content.ContentViewModel
import app.activity.ViewObserver
import dagger.hilt.android.AndroidEntryPoint
import ui.onboarding.StartClickListener

@AndroidEntryPoint
class StartFragment : Hilt_StartFragment() {

    lateinit var binding: AltPayWallBinding

    /**
     * Scoped to this fragment by ownerProducer.
     */
    val viewModel: ContentViewModel by viewModels(ownerProducer = { this })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AltPayWallBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewTracker()

        // Called before any template is read.
        viewModel.refreshContent()

        a_2.a(requireContext())

        val startTemplate = viewModel.loadTemplate("START")

        val type = startTemplate.getString("type")
        val url = startTemplate.getString("url")
        val tittle = startTemplate.getString("title")
        val subtitle = startTemplate.getString("subtitle")
        val buttonText = startTemplate.getString("button")

        // Any exception while setting up media is printed and skipped, so the texts and click
        // listeners below are still applied.
        try {
            // Types other than video and image show no media; a video URL is observed with
            // viewLifecycleOwner, so observation ends with the view.
            if (type == "video") {
                viewModel.resolveUrl(requireContext(), url).observe(viewLifecycleOwner, ViewObserver(binding, this, url))
            } else if (type == "image") {
                loadImage(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvStartTitle.text = tittle
        binding.tvStartSubtitle.text = subtitle
        binding.btnStart.text = buttonText
        binding.btnLogIn.setOnClickListener(StartClickListener(this, 1))


        val payWallTemplate = viewModel.loadTemplate("PAY_WALL")

        val payWallType = payWallTemplate.getString("type")
        val payWallUrl = payWallTemplate.getString("url")

        // The result is not observed here; only a video type makes the call.
        if(payWallType == "video") viewModel.resolveUrl(requireContext(), payWallUrl)

        // The int is the only difference between this listener and the log-in one: 0 here, 1
        // there.
        binding.btnStart.setOnClickListener(StartClickListener(this, 0))
    }

    override fun onPause() {
        super.onPause()
        // Shows the image view again each time the fragment pauses.
        binding.imageStart.visibility = View.VISIBLE
    }

    /**
     * Makes the image view visible before Glide loads url into it; the returned target is Glide's
     * handle to that request.
     */
    fun loadImage(url: String?): ViewTarget<ImageView, Drawable> {
        binding.imageStart.visibility = View.VISIBLE
        return Glide.with(requireContext()).load(url).into(binding.imageStart)
    }

    companion object {
        const val defaultValue = 0
    }
}
