/*
 * Base for the three plan-chart variants. Each subclass shows one label, fills it with the
 * formatted weight and loads its own chart animation.
 */
package rf

import app.binding.FragmentPlanBinding
import com.dalnetix.fitnessapp.R

sealed class PlanWeightItem (
    val weight: Int,
    val binding: FragmentPlanBinding,
    val language: String
){

    abstract fun applyVisibility()
    abstract fun bindText()
    abstract fun bindAnimation()

    fun formatWeight(): String {
        // The weight fills plan_weight_format, read through the binding root's context.
        return binding.root.context.resources.getString(R.string.plan_weight_format, weight)
    }

    /**
     * Only an exact match counts, so "ar-EG" or "AR" give false.
     */
    fun isArabic(): Boolean = language == "ar"

}
