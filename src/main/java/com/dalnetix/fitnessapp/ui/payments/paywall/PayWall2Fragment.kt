/*
 * Builds the paywall from json: header texts, then either an image loaded with Glide or a video
 * URL resolved through the content view model. The three plan tiles are filled from the
 * subscriptions loaded for the "list" entry. Each tile's click goes to ViewClickHandler with that
 * tile, and the ViewWrapper's select and deselect functions style the tiles. Continue, privacy and
 * terms taps go to PayWallClickListener, each with its own action key.
 */
package com.dalnetix.fitnessapp.ui.payments.paywall

import android.os.Bundle
import android.view.View
import analytics.logScreenView
import app.binding.PayWall2Binding
import app.binding.StateViewBinding
import app.ui.content.ViewClickHandler
import app.viewmodel.ViewWrapper
import billing.load_details.UiUpdateCallback
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.domain.billing.load_details.SkuUiModel
import com.dalnetix.fitnessapp.ui.content.ContentViewModel
import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment
import com.dalnetix.fitnessapp.ui.payments.PaymentViewModel
import paywall.PayWallClickListener
import vf.PayWall2DeselectViewFunction
import vf.PayWall2SelectViewFunction

/**
 * The paywall of PAY_WALL.listType 2: the same top as PayWallFragment (texts, image or video) and
 * three styled plan tiles filled from the loaded products; the second tile is selected at first.
 */
class PayWall2Fragment : BasePayWallFragment(R.layout.fragment_pay_wall_2) {

    lateinit var binding: PayWall2Binding
    lateinit var top: StateViewBinding
    lateinit var viewWrapper: ViewWrapper<SubViewCluster>

    var skuDetails: List<SkuDetails> = emptyList()
    var skuUiModels: List<SkuUiModel>? = null
    /**
     * Starts at 1, the same tile that onViewCreated selects first.
     */
    var selectedIndex = 1

    val paymentsViewModel: PaymentViewModel get() = paymentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this)

        binding = PayWall2Binding.bind(view)
        top = StateViewBinding.bindPayWall(view)
        // String.toBoolean gives true only for "true" in any letter case; any other text leaves
        // keepScreenOn false.
        binding.root.keepScreenOn = json.getString("keepScreenOn").toBoolean()

        val url = json.getString(PayWallFragment.URL)
        // Only the media setup is guarded: an exception there is printed, and the texts, products
        // and buttons below are still set up.
        try {
            if (json.getString("type") == PayWallFragment.VIDEO) {
                val viewModel = contentViewModelStore.value as ContentViewModel
                // Observed with the view's lifecycle owner, so updates stop once the view is
                // destroyed.
                viewModel.resolveUrl(requireContext(), url).observe(viewLifecycleOwner, UiUpdateCallback(this, url))
            } else if (json.getString("type") == PayWallFragment.IMAGE) {
                loadImage(url)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        top.titleTextView.text = json.getString(PayWallFragment.TITLE)
        top.caption.text = json.getString("subtitle")
        binding.btnContinue.text = json.getString(PayWallFragment.BTN)

        // Subscriptions are loaded for the json "list" entry, and the callback is given the three
        // tile bindings in on-screen order.
        paymentViewModel.loadSubscriptions(json.getValueDetails("list"))
            .observe(viewLifecycleOwner, UiUpdateCallback(this, arrayListOf(binding.sub1, binding.sub2, binding.sub3)))

        val products = arrayListOf(
            ProductView(binding.sub1.root, binding.sub1.border, binding.sub1.badge, 0),
            ProductView(binding.sub2.root, binding.sub2.border, binding.sub2.badge, 1),
            ProductView(binding.sub3.root, binding.sub3.border, binding.sub3.badge, 2),
        )
        viewWrapper = ViewWrapper(PayWall2SelectViewFunction(this), PayWall2DeselectViewFunction(this), products)
        products.forEach { it.view.setOnClickListener(ViewClickHandler(this, it)) }
        viewWrapper.select(products[1])

        binding.btnContinue.setOnClickListener(PayWallClickListener(this, PayWallFragment.BUTTON))
        binding.tvPrivacy.setOnClickListener(PayWallClickListener(this, PayWallFragment.PRIVACY))
        binding.tvTerms.setOnClickListener(PayWallClickListener(this, PayWallFragment.TERMS))
    }

    fun loadImage(url: String) {
        top.imageView.visibility = View.VISIBLE
        Glide.with(requireContext()).load(url).into(top.imageView)
    }

    /** A plan tile: [stroke] shows while it is selected, [barrier] takes the plan's colour. */
    open class SubViewCluster(val view: View, val stroke: View, val barrier: View, val index: Int)

    class ProductView(view: View, stroke: View, barrier: View, index: Int) : SubViewCluster(view, stroke, barrier, index) {
        /**
         * The tile's position, 0 to 2 for the three tiles built in onViewCreated.
         */
        val product: Int get() = index
    }
}
