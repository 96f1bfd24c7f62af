/*
 * Plan-chart variant that puts the weight in the center label and loads the graph3 animation. In
 * Arabic the label is re-anchored to the parent's end.
 */
package rf

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentPlanBinding
import com.dalnetix.fitnessapp.R

class CenterWeightItem(
    weight: Int,
    binding: FragmentPlanBinding,
    language: String
): PlanWeightItem(weight, binding, language) {
    override fun applyVisibility() {
        binding.tvTop.visibility = View.INVISIBLE
        binding.tvCenter.visibility = View.VISIBLE
        binding.tvBottom.visibility = View.INVISIBLE
        // Unlike the top and bottom variants, this one also hides tvOther with GONE, which removes
        // it from the layout.
        binding.tvOther.visibility = View.GONE
    }

    override fun bindText() {
        binding.tvCenter.text = formatWeight()
        if (isArabic()) {
            binding.tvCenter.let {
                // The new params carry only width and height, so the constraints set below are the
                // label's whole placement.
                val layoutParams = ConstraintLayout.LayoutParams(
                    it.layoutParams.width,
                    it.layoutParams.height
                )
                // The old start margin becomes the end margin, moving the label's offset to the
                // other side.
                layoutParams.setMarginEnd(
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                )
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // With top and bottom tied to the parent, a bias of 0.55 puts the label just below
                // the vertical middle.
                layoutParams.verticalBias = 0.55f
                it.layoutParams = layoutParams
            }
        }
    }

    override fun bindAnimation() {
        binding.chartAnimation.setAnimation(R.raw.graph3)
    }
}
