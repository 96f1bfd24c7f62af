package handlers

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dalnetix.fitnessapp.domain.billing.load_details.SubsData
import com.dalnetix.fitnessapp.ui.payments.promo.PromoFragment

/**
 * Shows the promo's products: the first in the new offer, the second in the old one (price now,
 * full price, period), and keeps their details for the purchase.
 */
class PromoObserver(private val fragment: PromoFragment) : Observer<SubsData> {
    override fun onChanged(data: SubsData) {
        fragment.skuDetails = data.skuDetails
        val offers = listOf(fragment.binding.firstOffer, fragment.binding.secondOffer)
        for (i in 0 until minOf(offers.size, data.uiModels.size)) {
            val model = data.uiModels[i]
            (offers[i].textSumNow as TextView).text = "${model.simplePrice} ${model.currency}"
            (offers[i].textSumWas as TextView).text = model.fullPrice
            (offers[i].buttonOffer as TextView).text = model.period
        }
    }
}
