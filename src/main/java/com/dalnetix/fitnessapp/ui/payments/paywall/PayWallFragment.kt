/*
 * Builds a subscription paywall screen from the `json` config supplied by the base class. The
 * screen has a header that shows either a resolved video or a Glide-loaded image, title texts,
 * three plan tiles, and continue, privacy and terms buttons. Subscriptions for the configured
 * product list load through paymentViewModel and go to ViewObserver together with the tiles and
 * their sale labels. Tile selection runs through a ViewWrapper built from select and deselect view
 * functions, with the middle tile preselected. onResume and onPause read the lateinit bindings
 * that onViewCreated assigns, so onViewCreated must run first.
 */
package com.dalnetix.fitnessapp.ui.payments.paywall

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.ContentViewModel
import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment
import com.dalnetix.fitnessapp.ui.payments.PaymentViewModel
import com.dalnetix.fitnessapp.ui.views.MutedVideoView
import analytics.logScreenView
import app.binding.ExerciseHowToBinding
import app.binding.StateViewBinding
import billing.load_details.UiUpdateCallback
import app.ui.content.ViewClickHandler
import app.activity.ViewObserver
import app.activity.AppUtils.observeLoadingStatus
import paywall.PayWallClickListener
import vf.PayWallDeselectViewFunction
import vf.PayWallSelectViewFunction
import app.viewmodel.ViewWrapper

class PayWallFragment : BasePayWallFragment(R.layout.fragment_pay_wall) {

    /**
     * Assigned in onViewCreated; onResume and onPause read it, so it must not be touched before
     * the view exists.
     */
    lateinit var binding: ExerciseHowToBinding

    lateinit var top: StateViewBinding

    lateinit var viewWrapper: ViewWrapper<PlanItem>
    lateinit var skuDetails: List<SkuDetails>

    var selectedIndex = 1

    /** The payment view model under the name the plan tiles' click handler uses. */
    val paymentsViewModel: PaymentViewModel get() = paymentViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this)

        binding = ExerciseHowToBinding.bind(view)
        top = StateViewBinding.bindPayWall(view)

        // String.toBoolean gives true only for "true" in any letter case, so any other value
        // leaves the screen free to turn off.
        val keepScreenOn = json.getString(KEEP_SCREEN_ON).toBoolean()
        binding.root.keepScreenOn = keepScreenOn

        val type = json.getString(TYPE)
        val url = json.getString(URL)

        // Media errors are printed and swallowed so that the texts, plans and buttons below are
        // still set up; a type other than video or image shows no header media.
        try {
            if (type == VIDEO) {
                // show video
                val viewModel = contentViewModelStore.value as ContentViewModel
                val cacheResult = viewModel.resolveUrl(requireContext(), url)

                cacheResult.observe(viewLifecycleOwner, UiUpdateCallback(this, url))
            } else if (type == IMAGE) {
                // show image
                showImage(url)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        top.titleTextView.text = json.getString(TITLE)
        top.caption.text = json.getString(SUBTITLE)
        binding.btnContinue.text = json.getString(BTN)

        // Tiles and sale labels are listed in the same order, so position i in one list matches
        // position i in the other.
        val views =
            arrayListOf(
                binding.sub1,
                binding.sub2,
                binding.sub3,
            )

        val saleViews =
            arrayListOf(
                binding.tvSale1,
                binding.tvSale2,
                binding.tvSale3,
            )

        val products = json.getValueDetails(LIST)
        paymentViewModel.loadSubscriptions(products).observe(viewLifecycleOwner, ViewObserver(this, saleViews, views))

        // Each item's index equals its position in this list, and product returns that same index.
        val planItems =
            arrayListOf(
                PlanItem(
                    binding.sub1Bg,
                    binding.tvSale1,
                    0,
                ),
                PlanItem(
                    binding.sub2Bg,
                    binding.tvSale2,
                    1,
                ),
                PlanItem(
                    binding.sub3Bg,
                    binding.tvSale3,
                    2,
                ),
            )
        viewWrapper =
            ViewWrapper(
                PayWallSelectViewFunction(this),
                PayWallDeselectViewFunction(this),
                planItems,
            )

        planItems.forEach {
            it.view.setOnClickListener(ViewClickHandler(this, it))
        }

        // Preselects the middle plan, index 1, in step with the default selectedIndex.
        viewWrapper.select(planItems[1])

        // One listener class serves all three buttons; the codes BUTTON, PRIVACY and TERMS (0, 1
        // and 2) tell them apart.
        binding.btnContinue.setOnClickListener(PayWallClickListener(this, BUTTON))
        binding.tvPrivacy.setOnClickListener(PayWallClickListener(this, PRIVACY))
        binding.tvTerms.setOnClickListener(PayWallClickListener(this, TERMS))
    }

    /**
     * Makes the header image visible and starts a Glide load of url into it, returning Glide's
     * target for that request.
     */
    fun showImage(url: String): ViewTarget<ImageView, Drawable> {
        val image = top.imageView
        image.visibility = View.VISIBLE
        return Glide.with(requireContext()).load(url).into(image)
    }

    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
        (top.videoView as MutedVideoView).start()
        observeLoadingStatus(this, paymentViewModel.billingInteractor.loadingStatus.liveData)
    }

    override fun onPause() {
        super.onPause()
        binding.shimmer.stopShimmer()
        top.imageView.visibility = View.VISIBLE
    }

    class PlanItem(
        val view: View,
        val label: TextView,
        val index: Int,
    ) { val product get() = index }

    companion object {
        private const val KEEP_SCREEN_ON = "keepScreenOn"
        private const val TYPE = "type"
        private const val SUBTITLE = "subtitle"
        private const val LIST = "list"
        const val VIDEO = "video"
        const val URL = "url"
        const val IMAGE = "image"
        const val TITLE = "title"
        const val BTN = "button"
        const val BUTTON = 0
        const val PRIVACY = 1
        const val TERMS = 2
    }
}
