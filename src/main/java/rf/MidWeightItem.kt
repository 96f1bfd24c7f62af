/*
 * Plan-ready variant for a level trend. It shows the primary and secondary values, with a kg or lb
 * unit, in the mid labels and loads the midl animation.
 */
package rf

import android.view.View
import app.binding.PlanReadyBinding
import com.dalnetix.fitnessapp.R

class MidWeightItem(
    primaryValue: Int,
    secondaryValue: Int,
    weightUnits: Int,
    binding: PlanReadyBinding,
    language: String
): TrendWeightItem(primaryValue, secondaryValue, weightUnits, binding, language) {

    override fun applyVisibility() {
        // downSecondary and upSecondary are not touched, so they keep whatever visibility they
        // had.
        binding.downPrimary.visibility = View.INVISIBLE
        binding.midPrimary.visibility = View.VISIBLE
        binding.midSecondary.visibility = View.VISIBLE
        binding.upPrimary.visibility = View.INVISIBLE
    }

    override fun bindText() {
        binding.midPrimary.text = formatPrimaryValue(weightUnits)
        binding.midSecondary.text = formatSecondaryValue(weightUnits)
    }

    override fun bindAnimation() {
        binding.planAnimation.setAnimation(R.raw.midl)
    }
}
