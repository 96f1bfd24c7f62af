/*
 * Plan-ready variant for a downward trend. It shows the primary and secondary values, with a kg or
 * lb unit, in the down labels and loads the down animation.
 */
package rf

import android.view.View
import app.binding.PlanReadyBinding
import com.dalnetix.fitnessapp.R

class DownWeightItem(
    primaryValue: Int,
    secondaryValue: Int,
    weightUnits: Int,
    binding: PlanReadyBinding,
    language: String
): TrendWeightItem(primaryValue, secondaryValue, weightUnits, binding, language) {

    override fun applyVisibility() {
        binding.downPrimary.visibility = View.VISIBLE
        binding.downSecondary.visibility = View.VISIBLE
        // midSecondary and upSecondary are not touched, so they keep whatever visibility they had.
        binding.midPrimary.visibility = View.INVISIBLE
        binding.upPrimary.visibility = View.INVISIBLE
    }

    override fun bindText() {
        binding.downPrimary.text = formatPrimaryValue(weightUnits)
        binding.downSecondary.text = formatSecondaryValue(weightUnits)
    }

    override fun bindAnimation() {
        binding.planAnimation.setAnimation(R.raw.down)
    }
}
