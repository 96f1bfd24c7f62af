/*
 * Shows the promo diet paywall. It uses the same layout and the same config-driven title,
 * benefits, button and hero image as the regular diet paywall, and adds a discount label and a
 * struck-through old price. Plan details and purchase results go to DietPayWallPromoConsumer, told
 * apart by 0 and 1. Closing goes through PromoCloseClickListener, and entry flags are reset when
 * the view is destroyed.
 */
package com.dalnetix.fitnessapp.ui.payments.diet

import analytics.logScreenView
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ActivityPaywallBinding
import app.streaming.ui.ViewClickListener
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import app.valvonor.ValvoNorManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nutrition.events.NutritionTracker
import app.paywall.DietPayWallPromoConsumer
import paywall.PromoCloseClickListener
import utils.UiUtils.setThrottledClickListener

/**
 * Hilt fills navigator and customer when the fragment attaches, before onViewCreated runs.
 */
@AndroidEntryPoint
class DietPayWallPromoFragment : Hilt_DietPayWallPromoFragment(R.layout.fragment_diet_pay_wall) {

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
        // Clears the interactor's entry flags so none of them stays set once this promo screen's
        // view is gone.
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
            btnClose.setThrottledClickListener(closeCallback = PromoCloseClickListener(this@DietPayWallPromoFragment))
            continueButton.setOnClickListener(ViewClickListener(this@DietPayWallPromoFragment))

            val benefits = requireJsonValue().getArray("listBenefit")
            // The array needs at least three entries because indexes 0 to 2 are read below; fewer
            // throws IndexOutOfBoundsException.
            val data = List(benefits.size()) { benefits.getString(it) }

            restoreInfo.text = requireJsonValue().getString("title")

            // An empty string hides that benefit row. For example, ["A", "B", ""] leaves only the
            // first two rows visible.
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

            // An empty url shows the bundled diet image; any other url is fetched by Glide.
            requireJsonValue().getString("url").takeIf {
                it.isNotEmpty()
            }?.let {
                Glide.with(requireContext()).load(requireJsonValue().getString("url")).into(binding.heroImage)
            } ?: run {
                binding.heroImage.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.img_diet_main_paywall)
                )
            }

            // toInt throws NumberFormatException for text that is not a plain integer, such as an
            // empty value or "20%". A value of "30" gives 30, which is formatted into the sale
            // label.
            val discountStr = requireJsonValue().getString("discountPercent").toInt()

            binding.saleLabel.text = getString(R.string.diet_paywall_discount_percent, discountStr)
            // Assigning replaces every existing paint flag with strike-through alone instead of
            // adding it to the current set.
            binding.oldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG


            paymentViewModel.loadSubscriptions(requireJsonValue().getArray("list"))
                .observe(viewLifecycleOwner, DietPayWallPromoConsumer(this@DietPayWallPromoFragment, 0))

            paymentViewModel.billingInteractor.purchaseState.value = null // a state left from an earlier purchase is not this screen's
            // The observer is attached after the reset to null, so it first receives null rather
            // than a state from an earlier purchase.
            paymentViewModel.billingInteractor.purchaseState.observe(viewLifecycleOwner, DietPayWallPromoConsumer(this@DietPayWallPromoFragment, 1))
        }
    }
}
