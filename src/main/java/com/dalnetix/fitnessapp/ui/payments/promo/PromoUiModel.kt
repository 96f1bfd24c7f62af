/*
 * Immutable holder bundling Play Billing SkuDetails with two offer titles, two offer texts and
 * three price strings; @Keep keeps it intact during code shrinking.
 */
package com.dalnetix.fitnessapp.ui.payments.promo

import androidx.annotation.Keep
import com.android.billingclient.api.SkuDetails

@Keep
data class PromoUiModel(
    val skuDetailsList: List<SkuDetails>,
    val firstOfferTitle: String,
    val secondOfferTitle: String,
    val firstOfferText: String,
    val secondOfferText: String,
    val priceWas: String,
    val firstPrice: String,
    val secondPrice: String
)
