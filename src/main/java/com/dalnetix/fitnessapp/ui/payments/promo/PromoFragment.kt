/*
 * Shows a time-limited promo paywall whose texts, product list and countdown length come from the
 * `json` config. The countdown start is kept in paymentViewModel.paywallDelay rather than in the
 * fragment, so a reopened view continues from the same start for as long as that view model lives.
 * updateCountdown derives the remaining time from that start and fills the hours, minutes and
 * seconds fields. When time runs out, it either restarts or ends the promo. A PromoCountDownTimer
 * is built with this fragment and the remaining time, and subscriptions load with the billing
 * interactor's isPromo flag set, pass through SubscriptionMapper and reach PromoObserver.
 */
package com.dalnetix.fitnessapp.ui.payments.promo

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Transformations
import com.android.billingclient.api.SkuDetails
import com.dalnetix.fitnessapp.R
import analytics.logScreenView
import app.binding.PaywallBinding
import handlers.PromoObserver
import mapping.SubscriptionMapper
import promo.PromoClickListener
import promo.PromoCountDownTimer

class PromoFragment : Hilt_PromoFragment(R.layout.fragment_promo) {
    /**
     * Whole seconds left at the last updateCountdown; a value above zero makes an expired
     * countdown end instead of restarting.
     */
    var remainingSeconds = 0L
    var timer: CountDownTimer? = null

    lateinit var binding: PaywallBinding
    var countdownMillis = 0L

    lateinit var skuDetails: List<SkuDetails>

    override fun onDestroyView() {
        super.onDestroyView()

        // Billing state is reset and the timer cancelled when the view goes away, so no further
        // ticks arrive for the destroyed views.
        paymentViewModel.resetBillingState()
        timer?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this)

        binding = PaywallBinding.bind(view)

        val bottomViews = binding.bottomLayout
        binding.bottomLayout.let {
            val privacy = bottomViews.privacyText
            val terms = bottomViews.termsText
            val button = bottomViews.continueButton

            button.setOnClickListener(
                PromoClickListener(
                    this,
                    BUTTON_KEY,
                ),
            )
            privacy.setOnClickListener(
                PromoClickListener(
                    this,
                    PRIVACY_KEY,
                ),
            )
            terms.setOnClickListener(
                PromoClickListener(
                    this,
                    TERMS_KEY,
                ),
            )
        }

        binding.firstOffer.let {
            (it.imageOffer as ImageView).setImageResource(R.drawable.ic_promo_new_offer)
        }

        binding.secondOffer.let {
            (it.imageOffer as ImageView).setImageResource(R.drawable.ic_promo_old_offer)
            // The old offer is shown at half opacity beside the new one.
            it.root.alpha = 0.5f
        }

        val keepScreenOn = json.getString(KEEP_SCREEN_ON).toBoolean()
        binding.root.keepScreenOn = keepScreenOn

        // Zero means no promo start is recorded, so this view becomes the start of the countdown.
        if (paymentViewModel.paywallDelay == 0L) {
            paymentViewModel.paywallDelay = System.currentTimeMillis()
        }

        val milliseconds = 1000
        val countdownInterval = milliseconds.toLong()
        countdownMillis =
            json.getString(COUNT_DOWN_TIME_INSECONDS).toLong() * countdownInterval
        updateCountdown()

        if (remainingSeconds != 0L) {
            timer = PromoCountDownTimer(this, remainingSeconds * countdownInterval).start()
        }

        binding.title.text = json.getString(TITLE)
        binding.subTitle.text = json.getString(SUBTEXT)
        bottomViews.continueButton.text = json.getString(BTN)

        val config = json
        val products = json.getValueDetails(LIST)
        val viewModel = paymentViewModel
        viewModel.billingInteractor.isPromo = true
        val subscriptions = viewModel.loadSubscriptions(products)
        Transformations.map(subscriptions, SubscriptionMapper(config))
            .observe(viewLifecycleOwner, PromoObserver(this))
    }

    fun updateCountdown() {
        // Example: countdownMillis 3600000 with paywallDelay 1000 s ago gives timeLeft 2600000, so
        // remainingSeconds is 2600 and the fields show 00:43:20.
        var timeLeft = countdownMillis - (System.currentTimeMillis() - paymentViewModel.paywallDelay)
        if (timeLeft <= 0L) {
            // With remainingSeconds above zero, an expired countdown ends: the timer stops, the
            // recorded start clears to 0 and all fields show the placeholder string. Otherwise, as
            // in a new fragment whose count is still 0, the countdown restarts from now at full
            // length.
            if (remainingSeconds > 0L) {
                timer?.cancel()
                paymentViewModel.paywallDelay = 0
                val none = getString(R.string.nulls)
                with(binding.timer) {
                    textHoursValue.text = none
                    textMinutesValue.text = none
                    textSecondsValue.text = none
                }
                return
            } else {
                paymentViewModel.paywallDelay = System.currentTimeMillis()
                timeLeft = countdownMillis - (System.currentTimeMillis() - paymentViewModel.paywallDelay)
            }
        }

        remainingSeconds = timeLeft / 1000
        val secondsLeft = remainingSeconds.toInt()
        var hours = (secondsLeft / 3600).toString()
        var minutes = ((secondsLeft % 3600) / 60).toString()
        var seconds = (secondsLeft % 60).toString()

        // Only one-digit values are padded, so 100 or more hours show as three digits.
        if (hours.length == 1) {
            hours = "0$hours"
        }

        if (minutes.length == 1) {
            minutes = "0$minutes"
        }

        if (seconds.length == 1) {
            seconds = "0$seconds"
        }

        with(binding.timer) {
            textHoursValue.text = hours
            textMinutesValue.text = minutes
            textSecondsValue.text = seconds
        }
    }

    companion object {
        private const val KEEP_SCREEN_ON = "keepScreenOn"
        private const val COUNT_DOWN_TIME_INSECONDS = "countdownTimeInSeconds"
        private const val TITLE = "title"
        private const val SUBTEXT = "subtext"
        private const val BTN = "button"
        private const val LIST = "list"

        private const val BUTTON_KEY = 0
        private const val PRIVACY_KEY = 1
        private const val TERMS_KEY = 2
    }
}
