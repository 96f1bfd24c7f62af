/*
 * Marks a PayWall2Fragment subview as the chosen plan. It stores the subview's index as
 * selectedIndex, then tints the barrier with that SKU model's color when models are loaded. It
 * always shows the stroke.
 */
package vf

import android.graphics.Color
import androidx.core.view.isVisible
import app.analytics.logScreenDebug
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment

class PayWall2SelectViewFunction(private val fragment: PayWall2Fragment): (PayWall2Fragment.SubViewCluster) -> Unit {

    override fun invoke(subView: PayWall2Fragment.SubViewCluster) {
        with(fragment) {
            selectedIndex = subView.index
            skuUiModels?.let { uiModels ->
                val color = if (uiModels[selectedIndex].color.isNotEmpty()) {
                    Color.parseColor(uiModels[selectedIndex].color)
                } else {
                    logScreenDebug(fragment, "uiModel color not found. uiModel : ${uiModels[selectedIndex]}")
                    Color.DKGRAY
                }

                subView.barrier.setBackgroundColor(color)
            }

            subView.stroke.isVisible = true
        }
    }
}
