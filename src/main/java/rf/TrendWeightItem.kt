/*
 * Base for the three plan-ready trend variants. Each one shows a primary and a secondary value
 * with a unit label, and both formatters use the same pattern and unit rule.
 */
package rf

import app.binding.PlanReadyBinding
import com.dalnetix.fitnessapp.R
import java.text.DecimalFormat

sealed class TrendWeightItem (
    val primaryValue: Int,
    val secondaryValue: Int,
    val weightUnits: Int,
    val binding: PlanReadyBinding,
    val language: String
) {

    abstract fun applyVisibility()
    abstract fun bindText()
    abstract fun bindAnimation()

    fun formatSecondaryValue(weightUnits: Int): String{
        val formate = DecimalFormat("###.##")
        // Only 1 selects kg; every other weightUnits value, 0 and 2 included, shows lb.
        val unit = if (weightUnits == 1) binding.root.context.getString(R.string.kg) else binding.root.context.getString(R.string.lb)

        // The values are Ints, so the ###.## pattern adds no decimals: 72 gives "72", then a
        // newline and the unit.
        return "${formate.format(secondaryValue)}\n$unit"
    }

    fun formatPrimaryValue(weightUnits: Int): String{
        val formate = DecimalFormat("###.##")
        val unit = if (weightUnits == 1) binding.root.context.getString(R.string.kg) else binding.root.context.getString(R.string.lb)

        return "${formate.format(primaryValue)}\n$unit"
    }
}
