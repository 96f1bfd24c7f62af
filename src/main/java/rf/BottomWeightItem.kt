/*
 * Plan-chart variant that puts the weight in the bottom label and loads the graph1 animation. In
 * Arabic it rebuilds the label's layout params, pinned to the parent's start and bottom.
 */
package rf

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentPlanBinding
import com.dalnetix.fitnessapp.R

class BottomWeightItem(
    weight: Int,
    binding: FragmentPlanBinding,
    language: String
): PlanWeightItem(weight, binding, language) {

    override fun applyVisibility() {
        // Only tvBottom is shown; INVISIBLE keeps the other labels' space in the layout. tvOther
        // is left unchanged.
        binding.tvTop.visibility = View.INVISIBLE
        binding.tvCenter.visibility = View.INVISIBLE
        binding.tvBottom.visibility = View.VISIBLE
    }

    override fun bindText() {
        binding.tvBottom.text = formatWeight()
        if (isArabic()) {
            binding.tvBottom.let {
                // The fresh ConstraintLayout params keep only width and height, so every earlier
                // constraint and margin is lost unless it is set again below.
                val layoutParams = ConstraintLayout.LayoutParams(
                    it.layoutParams.width,
                    it.layoutParams.height
                )
                val leftMargin =
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                // The old marginStart plus 15 px goes into the left slot, so a marginStart of 20
                // gives 35; the old bottom margin is kept.
                layoutParams.setMargins(
                    leftMargin + 15,
                    0,
                    0,
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                it.layoutParams = layoutParams
            }
        }
    }

    override fun bindAnimation() {
        binding.chartAnimation.setAnimation(R.raw.graph1)
    }
}
