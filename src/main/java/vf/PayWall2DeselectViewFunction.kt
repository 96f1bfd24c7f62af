/*
 * Clears a PayWall2Fragment subview's selected look: hides its stroke and resets its barrier to
 * the main background color, resolved through the fragment's context.
 */
package vf

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment

class PayWall2DeselectViewFunction(private val fragment: PayWall2Fragment): (PayWall2Fragment.SubViewCluster) -> Unit {

    override fun invoke(subView: PayWall2Fragment.SubViewCluster) {
        with(fragment) {
            subView.stroke.isGone = true
            subView.barrier.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_background))
        }
    }
}
