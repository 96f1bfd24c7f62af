/*
 * Marks a PayWallFragment plan item as chosen. It records the item's index in selectedIndex, then
 * applies the default cornered background and the selected sale text color, resolved through the
 * fragment's context.
 */
package vf

import androidx.core.content.ContextCompat
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment

class PayWallSelectViewFunction(private val fragment: PayWallFragment): (PayWallFragment.PlanItem) -> Unit {

    override fun invoke(item: PayWallFragment.PlanItem) {
        with(fragment) {
            selectedIndex = item.index

            item.view.setBackgroundResource(R.drawable.bg_corners_default)
            item.label.setTextColor(ContextCompat.getColor(requireContext(), R.color.paywall_sale_text_selected))
        }
    }
}
