package app.listeners

import com.dalnetix.fitnessapp.ui.onboarding.input.BaseInputFragment

/** An input step's Next: saves the typed answer. */
class InputNextListener(private val fragment: BaseInputFragment) : () -> Unit {
    override fun invoke() = fragment.saveValue()
}
