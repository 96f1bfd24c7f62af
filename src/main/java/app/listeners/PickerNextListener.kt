package app.listeners

import com.dalnetix.fitnessapp.ui.onboarding.input.BasePickersFragment

/** A picker step's Next: the picked answer is saved when the step stops (BasePickersFragment.onStop). */
class PickerNextListener(private val fragment: BasePickersFragment) : () -> Unit {
    override fun invoke() {
        fragment.saveDone = true
        fragment.trackScreenEvent()
    }
}
