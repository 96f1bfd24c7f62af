package presentation

import com.dalnetix.fitnessapp.ui.custom_views.Pickers

/**
 * Base of the picker configs: the tenths wheel starts at 0, and choosing a unit records it.
 */
abstract class UnitPickerConfig : PickerConfig {
    override fun getDefaultFraction() = 0

    override fun selectUnit(index: Int, pickers: Pickers) {
        pickers.selectedUnitIndex = index
    }
}
