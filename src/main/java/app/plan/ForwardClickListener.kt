/*
 * Used as a view click callback, it casts the binding's second view to MaterialButton and calls
 * performClick on it, so the button's own listener runs.
 */
package app.plan

import android.view.View
import com.google.android.material.button.MaterialButton
import app.binding.StateViewBinding

/**
 * Forwards a click to the binding's button.
 */
class ForwardClickListener(val binding: StateViewBinding) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val materialButton = binding.second as MaterialButton
        materialButton.performClick()
    }
}
