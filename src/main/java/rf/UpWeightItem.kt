/*
 * Plan-ready variant for an upward trend. It shows the primary and secondary values, with a kg or
 * lb unit, in the up labels and loads the up animation.
 */
package rf

import android.view.View
import app.binding.PlanReadyBinding
import com.dalnetix.fitnessapp.R

class UpWeightItem(
    primaryValue: Int,
    secondaryValue: Int,
    weightUnits: Int,
    binding: PlanReadyBinding,
    language: String
): TrendWeightItem(primaryValue, secondaryValue, weightUnits, binding, language) {

    override fun applyVisibility() {
        // downSecondary and midSecondary are not touched; only the other primary labels are
        // hidden.
        binding.downPrimary.visibility = View.INVISIBLE
        binding.midPrimary.visibility = View.INVISIBLE
        binding.upPrimary.visibility = View.VISIBLE
        binding.upSecondary.visibility = View.VISIBLE
    }

    override fun bindText() {
        binding.upPrimary.text = formatPrimaryValue(weightUnits)
        binding.upSecondary.text = formatSecondaryValue(weightUnits)
    }

    override fun bindAnimation() {
        binding.planAnimation.setAnimation(R.raw.up)
    }
}
