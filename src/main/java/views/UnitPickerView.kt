/*
 * Moxy view that shows or hides the picker; @Skip commands aren't kept for later replay.
 */
package views

import moxy.MvpView
import moxy.viewstate.strategy.alias.Skip

interface UnitPickerView : MvpView{
    @Skip
    fun showPicker()
    @Skip
    fun hidePicker()
}
