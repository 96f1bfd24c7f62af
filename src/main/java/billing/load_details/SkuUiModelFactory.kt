/*
 * Turns loaded SKU details into paywall UI models, pairing each SKU with the remote parameter set
 * at the same index. Text fields such as title, emoji and color come from that set, while prices
 * come from the SKU. The prices include a one- or two-line price chunk built from the title, plus
 * per-week and per-month prices found by splitting the full price over the ISO 8601 subscription
 * period.
 */
package billing.load_details

import app.activity.AppUtils
import app.bundle.GradientConfig
import com.android.billingclient.api.SkuDetails
import com.dalnetix.fitnessapp.domain.billing.load_details.SkuUiModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class SkuUiModelFactory(
    private val skuDetailsList: List<SkuDetails>,
    private val remoteParameters: GradientConfig
) {

    /**
     * skuIndex must lie within skuDetailsList. AppUtils.mapName turns the SKU's currency code into
     * the display text.
     */
    fun currencySymbolAt (skuIndex: Int): String {
        return AppUtils.mapName(skuDetailsList[skuIndex].priceCurrencyCode)
    }

    fun buildUiModels(): List<SkuUiModel> {
        val uiModels = ArrayList<SkuUiModel>()

        var discountText: String
        var title: String
        var subtitle: String
        var premiumPrice: String
        var trialPrice: String
        var discountPrice: String
        var standardPrice: String
        var trialPeriod: String
        var emoji: String
        var discountPeriod: String
        var period: String
        var color: String
        var numberOfPeriods: String
        var currencySymbol: String
        var chunkPrice: String

        skuDetailsList.indices.forEach { index ->

            discountText = remoteParameters.getParameterSet(index).get("discountText")
            title = remoteParameters.getParameterSet(index).get("title")
            subtitle = remoteParameters.getParameterSet(index).get("subtitle")
            emoji = remoteParameters.getParameterSet(index).get("emoji")
            discountPeriod = remoteParameters.getParameterSet(index).get("discountPeriod")
            period = remoteParameters.getParameterSet(index).get("period")
            color = remoteParameters.getParameterSet(index).get("color")
            premiumPrice = AppUtils.formatPrice(skuDetailsList[index].priceAmountMicros)
            trialPrice = AppUtils.formatPrice(skuDetailsList[index].priceAmountMicros)
            // A title of "1\nmonth" yields the digit "1" and becomes "month", while "3\nmonths"
            // yields "3" and becomes "3 months". A title with no digits passes through unchanged.
            val filtered = title.filter { it.isDigit() }
            // A title for a single period loses its digits and line breaks, others only get the line breaks flattened
            numberOfPeriods =
                if (!filtered.isEmpty()) {
                    if (filtered.toInt() != 1) {
                        title.replace('\n', ' ')
                    } else {
                        title.filterNot { it.isDigit() || it == '\n' }
                    }
                } else {
                    title
                }
            currencySymbol = currencySymbolAt(index)
            chunkPrice = "$trialPrice $currencySymbol / $numberOfPeriods"
            // A chunk longer than 15 characters wraps after the slash. With price text 4.99 and
            // symbol $, "4.99 $ / month" is 14 characters and stays on one line, while "4.99 $ / 3
            // months" is 17 and wraps.
            if (chunkPrice.length > 15) {
                chunkPrice = "$trialPrice $currencySymbol /\n $numberOfPeriods"
            }
            // The full price is divided by the months in the period and rounded half-up to cents.
            // If microsToUnits gives 59.99 for P1Y, 59.99 / 12 = 4.9992 rounds to 5.00, which the
            // 0.## pattern shows as 5. A period missing from the map, such as P1W, divides by 1.0
            // and shows the whole price.
            val pricePerMonth = BigDecimal.valueOf(
                AppUtils.microsToUnits(skuDetailsList[index].priceAmountMicros) /
                        (monthsPerPeriod.get(skuDetailsList[index].subscriptionPeriod) ?: 1.0))
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble()
            val pricePerMonthText = DecimalFormat("0.##").format(pricePerMonth) + " " + currencySymbolAt(index)
            // Uses the same rounding, by weeks: 59.99 for P1Y gives 59.99 / 52 = 1.1537, shown as
            // 1.15.
            val pricePerWeek = BigDecimal.valueOf(
                AppUtils.microsToUnits(skuDetailsList[index].priceAmountMicros) /
                        (weeksPerPeriod.get(skuDetailsList[index].subscriptionPeriod) ?: 1.0))
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble()
            val pricePerWeekText = DecimalFormat("0.##").format(pricePerWeek) + " " + currencySymbolAt(index)
            standardPrice = AppUtils.formatPrice(skuDetailsList[index].originalPriceAmountMicros)
            discountPrice = skuDetailsList[index].introductoryPricePeriod
            trialPeriod = currencySymbolAt(index)
            // Arguments are positional, so this order must match SkuUiModel's constructor
            // parameters.
            uiModels.add(
                SkuUiModel(
                    discountText,
                    title,
                    subtitle,
                    premiumPrice,
                    chunkPrice,
                    pricePerWeekText,
                    pricePerMonthText,
                    standardPrice,
                    discountPrice,
                    trialPeriod,
                    emoji,
                    discountPeriod,
                    period,
                    color
                )
            )
        }
        return uiModels
    }

    companion object {

        /**
         * Keys are ISO 8601 durations as returned by subscriptionPeriod. A month counts as 4
         * weeks, a quarter as 13 and a year as 52.
         */
        private val weeksPerPeriod = mapOf(
            "P1W" to 1.0,
            "P4W" to 4.0,
            "P1M" to 4.0,
            "P3M" to 13.0,
            "P6M" to 26.0,
            "P1Y" to 52.0
        )

        private val monthsPerPeriod = mapOf(
            "P1M" to 1.0,
            "P3M" to 3.0,
            "P1Y" to 12.0
        )

        private val currencySymbols = mapOf(
            "USD" to "US$",
        )
    }
}
