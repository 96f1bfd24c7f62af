package app.listeners

import com.dalnetix.fitnessapp.ui.onboarding.input.BasePickersFragment

/** A picker step's pickers moved: the step shows the value and the unit picked. */
class PickerValueListener(private val fragment: BasePickersFragment) : (Float, Int) -> Unit {
    override fun invoke(value: Float, unitIndex: Int) = fragment.onPickerValue(value, unitIndex)
}
