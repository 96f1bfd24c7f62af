/*
 * Holds one subscription product's display text, with every price, period, currency and color kept
 * as a string; @Keep stops code shrinking from removing or renaming it.
 */
package com.dalnetix.fitnessapp.domain.billing.load_details

import androidx.annotation.Keep

@Keep
data class SkuUiModel(
    val discount: String,
    val title: String,
    val subtitle: String,
    val simplePrice: String,
    val fullPrice: String,
    val weekPrice: String,
    val monthPrice: String,
    val introductoryPrice: String,
    val introductoryPricePeriod: String,
    val currency: String,
    val emoji: String,
    val discountPeriod: String,
    val period: String,
    val color: String,
)
