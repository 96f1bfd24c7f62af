/*
 * Weight picker bounds 0 to 400, default 180 and lb/kg labels; it keeps the inherited selectUnit.
 */
package presentation

import com.dalnetix.fitnessapp.R

object WeightPickerConfig : UnitPickerConfig() {
    override fun getMinValue() = 0

    override fun getMaxValue() = 400

    override fun getDefaultValue() = 180

    override fun getHidePicker() = 40

    override fun getUnitLabels() = arrayOf(R.string.lb, R.string.kg)

}
