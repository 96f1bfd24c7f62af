/*
 * Shows the regular diet paywall. It fills the title, up to three benefits, the button text and
 * the hero image from the base fragment's JSON config, hides the sale label and current price, and
 * marks the offer as a one-time purchase. Plan details from the view model and purchase results
 * from the interactor's purchaseState both go to DietPayWallConsumer, told apart by 0 and 1. Entry
 * flags are reset when the view is destroyed.
 */
package com.dalnetix.fitnessapp.ui.payments.diet

import analytics.logScreenView
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.ActivityPaywallBinding
import app.streaming.ui.ViewClickListener
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import app.valvonor.ValvoNorManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nutrition.events.NutritionTracker
import app.paywall.CloseClickListener
import app.paywall.DietPayWallConsumer
import utils.UiUtils.setThrottledClickListener

@AndroidEntryPoint
class DietPayWallFragment : Hilt_DietPayWallFragment(R.layout.fragment_diet_pay_wall) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var navigator: NutritionTracker

    @Inject
    lateinit var customer: ValvoNorManager

    lateinit var binding: ActivityPaywallBinding
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var skuDetails: List<SkuDetails>

    override fun onDestroyView() {
        super.onDestroyView()
        paymentViewModel.resetBillingState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this)

        binding = ActivityPaywallBinding.bind(view)

        with(binding) {
            btnClose.setThrottledClickListener(closeCallback = CloseClickListener(this@DietPayWallFragment))
            continueButton.setOnClickListener(ViewClickListener(this@DietPayWallFragment))

            val benefits = requireJsonValue().getArray("listBenefit")
            // Indexes 0 to 2 are read below, so the JSON array needs at least three entries; a
            // shorter one throws IndexOutOfBoundsException.
            val data = List(benefits.size()) { benefits.getString(it) }

            restoreInfo.text = requireJsonValue().getString("title")

            // An empty benefit string hides its row with GONE instead of leaving a blank line. For
            // example, ["A", "", "C"] shows rows one and three.
            data[0].takeIf { it.isNotEmpty() }
                ?.let { tvBenefitOne.text = data[0] }
                ?: run { tvBenefitOne.visibility = View.GONE }
            data[1].takeIf { it.isNotEmpty() }
                ?.let { binding.tvBenefitTwo.text = data[1] }
                ?: run { binding.tvBenefitTwo.visibility = View.GONE }
            data[2].takeIf { it.isNotEmpty() }
                ?.let { binding.tvBenefitThree.text = data[2] }
                ?: run { binding.tvBenefitThree.visibility = View.GONE }
            binding.continueButton.text = requireJsonValue().getString("button")

            // An empty url falls back to the bundled drawable; any other value is loaded by Glide
            // into heroImage.
            requireJsonValue().getString("url").takeIf {
                it.isNotEmpty()
            }?.let {
                Glide.with(requireContext()).load(requireJsonValue().getString("url")).into(binding.heroImage)
            } ?: run {
                binding.heroImage.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.img_diet_main_paywall)
                )
            }


            // This screen shows no discount, so the sale label and current price are hidden and
            // oldPrice carries the one-time-purchase text.
            saleLabel.isVisible = false
            currentPrice.isVisible = false

            binding.oldPrice.text = getString(R.string.diet_paywall_one_time_purchase)


            // One consumer class serves both observers, told apart by 0 here and 1 below.
            paymentViewModel.loadSubscriptions(requireJsonValue().getArray("list"))
                .observe(viewLifecycleOwner, DietPayWallConsumer(this@DietPayWallFragment, 0))

            paymentViewModel.billingInteractor.purchaseState.value = null // a state left from an earlier purchase is not this screen's
            // The observer is attached after the reset, so the first value it receives is null
            // rather than an earlier purchase state.
            paymentViewModel.billingInteractor.purchaseState.observe(viewLifecycleOwner, DietPayWallConsumer(this@DietPayWallFragment, 1))
        }
    }
}
