/*
 * Plan-chart variant that puts the weight in the top label and loads the graph2 animation. In
 * Arabic the label is pinned to the parent's start and top.
 */
package rf

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentPlanBinding
import com.dalnetix.fitnessapp.R

class TopWeightItem(
    weight: Int,
    binding: FragmentPlanBinding,
    language: String
): PlanWeightItem(weight, binding, language) {

    override fun applyVisibility() {
        // tvOther is left unchanged here, while the center variant hides it.
        binding.tvTop.visibility = View.VISIBLE
        binding.tvCenter.visibility = View.INVISIBLE
        binding.tvBottom.visibility = View.INVISIBLE
    }

    override fun bindText() {
        binding.tvTop.text = formatWeight()
        if (isArabic()) {
            binding.tvTop.let {
                // The new params copy only width and height, so all earlier constraints and
                // margins are lost unless they are set again below.
                val layoutParams = ConstraintLayout.LayoutParams(
                    it.layoutParams.width,
                    it.layoutParams.height
                )
                val leftMargin =
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                // The left margin is the old marginStart plus 15 px, so 20 gives 35. The top
                // margin is kept, and right and bottom become zero.
                layoutParams.setMargins(
                    leftMargin + 15,
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    0,
                    0
                )
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                it.layoutParams = layoutParams
            }
        }
    }

    override fun bindAnimation() {
        binding.chartAnimation.setAnimation(R.raw.graph2)
    }
}
