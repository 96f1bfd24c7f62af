/*
 * Restores a PayWallFragment plan item to its unselected look: a grey transparent background and
 * the plain sale text color, resolved through the fragment's context.
 */
package vf

import androidx.core.content.ContextCompat
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment

class PayWallDeselectViewFunction(private val fragment: PayWallFragment): (PayWallFragment.PlanItem) -> Unit {

    override fun invoke(item: PayWallFragment.PlanItem) {
        with(fragment) {
            item.view.setBackgroundResource(R.drawable.bg_btn_grey_transparent)
            item.label.setTextColor(ContextCompat.getColor(requireContext(), R.color.paywall_sale_text))
        }
    }
}
