/*
 * Shows a rating prompt as a bottom sheet that a tap outside it cannot dismiss. onCreateView
 * inflates the layout, checks that each required child exists and packs them into binding. onStart
 * then reads binding to attach RateDialogClickListener to two of its views, so binding must be set
 * before the sheet starts.
 */
package com.dalnetix.fitnessapp.ui.content.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.StateViewBinding
import app.ui.training.RateDialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R

class RateBottomSheetFragment : BottomSheetDialogFragment() {

    override fun getTheme() =  R.style.BottomSheetDialogTheme

    /**
     * Assigned in onCreateView and read in onStart; because it is lateinit, reading it any earlier
     * throws.
     */
    lateinit var binding: StateViewBinding

    companion object {
        /**
         * One clickable view passes this value to its listener and the other passes 1, so the
         * listener can tell the two choices apart.
         */
        const val UNSET_VALUE = 0
    }

    override  fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(false)

        return inflater.inflate(R.layout.dialog_bottom_rate, container).run {
            // The root is cast to ConstraintLayout and passed as both of the first two binding
            // arguments.
            val layout = this as ConstraintLayout

            // Looks up a direct child by id and fails with the resource name when it is absent
            fun required(id: Int): View =
                ViewBindings.findChildViewById<View>(this, id)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

            val no = required(R.id.btn_no) as MaterialButton
            val yes = required(R.id.btn_yes) as MaterialButton
            val reach = required(R.id.dialog_title) as TextView
            val mainText = required(R.id.main_text) as TextView

            binding = StateViewBinding(layout, layout, no, yes, reach, mainText)
            binding.layout
        }
    }

    override fun onStart() {
        // onStart runs each time the sheet becomes visible, and setting a click listener again
        // replaces the old one rather than adding another.
        super.onStart()
        (binding.second as MaterialButton).setOnClickListener(RateDialogClickListener(this,UNSET_VALUE))
        (binding.fifth as MaterialButton).setOnClickListener(RateDialogClickListener(this,1))
    }
}
