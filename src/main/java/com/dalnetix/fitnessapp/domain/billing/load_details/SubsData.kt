/*
 * Carries the display models and the billing library's SkuDetails as two lists.
 */
package com.dalnetix.fitnessapp.domain.billing.load_details

import androidx.annotation.Keep

import com.android.billingclient.api.SkuDetails

@Keep
data class SubsData(
    val uiModels: List<SkuUiModel>,
    val skuDetails: List<SkuDetails>
)
