/*
 * Sets the height picker's bounds, default and unit labels, and switches which Pickers wheels are
 * visible when a unit is chosen.
 */
package presentation

import android.view.View
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.custom_views.Pickers

object HeightPickerConfig : UnitPickerConfig() {
    override fun getMinValue() = 1

    override fun getMaxValue() = 200

    override fun getDefaultValue() = 6

    override fun getHidePicker() = 6

    override fun getUnitLabels() = arrayOf(R.string.ft, R.string.cm)
    /**
     * Index follows getUnitLabels order: 0 is feet, 1 is centimeters. The index is stored first,
     * and any other index changes no visibility. INVISIBLE keeps the hidden wheels' layout space.
     */
    override fun selectUnit(index: Int, pickers: Pickers) {
        pickers.selectedUnitIndex = index
        when (index) {
            0 -> {
                pickers.showUnitsPicker()
            }

            1 -> {
                pickers.binding.let {
                    it.centimetersPicker.visibility = View.VISIBLE
                    it.feetPicker.visibility = View.INVISIBLE
                    it.inchesPicker.visibility = View.INVISIBLE
                }
            }
        }
    }

}
