/*
 * Shows an alternative paywall whose title, texts, button label and benefit list come from the
 * base fragment's JSON config, while plan details load from the remote-config PAY_WALL_SETTINGS
 * entry. The continue, privacy and terms views share one click listener class, told apart by the
 * codes 0, 1 and 2. When the config asks for it, a keep-screen-on flag is added to the activity
 * window and removed in onDestroyView, with keptScreenOn linking the two steps.
 */
package com.dalnetix.fitnessapp.ui.payments.alternative

import altpaywall.BenefitsAdapter
import altpaywall.PayWallClickListener
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AltPayWallBinding
import app.binding.ContinueTermsBinding
import com.android.billingclient.api.SkuDetails
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment

class PayWallAlternative : BasePayWallFragment(R.layout.fragment_pay_wall_alt) {

    lateinit var binding: AltPayWallBinding

    /** The plan it offers, loaded from PAY_WALL_SETTINGS' list. */
    var skuDetails: List<SkuDetails> = emptyList()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = AltPayWallBinding.bind(view)
        ContinueTermsBinding.bind(binding.root)
        // Each onViewCreated starts a new load. Observing with viewLifecycleOwner stops updates
        // once the view is destroyed, and skuDetails stays empty until the first result arrives.
        paymentViewModel.loadSubscriptions(paymentViewModel.tracker.getValueFor("PAY_WALL_SETTINGS").getValueDetails("list"))
            .observe(viewLifecycleOwner) { skuDetails = it.skuDetails }

        with(binding) {
            pwBottom.continueButton.setOnClickListener(PayWallClickListener(this@PayWallAlternative, 0))
            pwBottom.privacyText.setOnClickListener(PayWallClickListener(this@PayWallAlternative, 1))
            pwBottom.termsText.setOnClickListener(PayWallClickListener(this@PayWallAlternative, 2))


            // toBoolean is true only for "true" in any letter case. Any other text, including an
            // empty value, leaves the screen free to sleep. The flag is set on the activity
            // window and cleared when this view is destroyed.
            val screenOn = requireJsonValue().getString("keepScreenOn").toBoolean()
            if (screenOn) {
                requireActivity().window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                keptScreenOn = true
            }

            // Benefit strings are copied out of the JSON array by index. An empty array gives an
            // empty list, so the adapter shows no rows.
            val benefits = requireJsonValue().getArray("list")
            List(benefits.size()) { benefits.getString(it) }.let {
                tvTitle.text = requireJsonValue().getString("title")
                tvTryFree.text = requireJsonValue().getString("text")
                tvYearPrice.text = requireJsonValue().getString("subtext")
                pwBottom.continueButton.text = requireJsonValue().getString("button")
                recyclerView.adapter = BenefitsAdapter(it)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }

        }
    }

    /**
     * Records whether this fragment added the flag, so onDestroyView clears it only in that case.
     */
    private var keptScreenOn = false

    override fun onDestroyView() {
        if (keptScreenOn) {
            // The activity window outlives this view, so without clearing the flag the screen
            // would stay awake on whatever is shown next.
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            keptScreenOn = false
        }
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
