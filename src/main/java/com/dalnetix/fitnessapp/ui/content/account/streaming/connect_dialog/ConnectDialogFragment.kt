/*
 * Shows a dialog whose title, optional description and two button labels come from a
 * ConnectDialogData in the fragment arguments. onCreateView inflates the layout, looks up its four
 * views and wraps them in a binding. onViewCreated then fills that binding and attaches click
 * handlers built from the current confirm and cancel callbacks, so those callbacks must be set
 * before the view is created.
 */
package com.dalnetix.fitnessapp.ui.content.account.streaming.connect_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import app.binding.ContinueTermsBinding
import app.ui.content.ViewClickHandler

import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R

import views.ViewFinder

class ConnectDialogFragment : DialogFragment() {

    @JvmField var onConfirm: (() -> Unit)? = null
    @JvmField var onCancel: (() -> Unit)? = null
    /**
     * positiveListener and negativeListener read and write onConfirm and onCancel, so either pair
     * of names reaches the same two fields.
     */
    var positiveListener: (() -> Unit)?
        get() = onConfirm
        set(value) { onConfirm = value }
    var negativeListener: (() -> Unit)?
        get() = onCancel
        set(value) { onCancel = value }

    lateinit var binding: ContinueTermsBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast to ConstraintLayout below needs the inflated root to be that layout. A missing
        // required child throws a NullPointerException naming its resource.
        val view = inflater.inflate(R.layout.dialog_main, container)
        val mbPositive = ViewFinder.findChildViewById(view, R.id.mbPositive) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mbPositive))
        val tvDialogDescription = ViewFinder.findChildViewById(view, R.id.tvDialogDescription) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDialogDescription))
        val tvDialogTitle = ViewFinder.findChildViewById(view, R.id.tvDialogTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDialogTitle))
        val tvNegative = ViewFinder.findChildViewById(view, R.id.tvNegative) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvNegative))
        binding = ContinueTermsBinding(
            view as ConstraintLayout,
            mbPositive,
            tvDialogDescription,
            tvDialogTitle,
            tvNegative,
            0
        )
        // Clearing the window background leaves only the layout's own background visible around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    /**
     * The string-key getParcelable is deprecated on newer Android versions, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must store the data under this same key. If the argument is absent, every
        // view keeps its layout text and no click handler is attached.
        arguments?.getParcelable<ConnectDialogData>("fe7ref8ef")?.apply {
            binding.privacyText.text = title
            description?.let {
                binding.charDividerText.text = it
            } ?: run {
                // With no description, the view is removed from layout instead of being left
                // blank.
                binding.charDividerText.visibility = View.GONE
            }
            binding.termsText.apply {
                negativeBtnText?.let { txt ->
                    text = txt
                    // The handler receives the listener's value at this moment, so assigning a new
                    // negativeListener later does not reach this button.
                    setOnClickListener(ViewClickHandler(this@ConnectDialogFragment, negativeListener))
                } ?: run {
                    visibility = View.GONE
                }
            }
            binding.continueButton.apply {
                positiveBtnText?.let { txt ->
                    text = txt
                    setOnClickListener(ViewClickHandler(this@ConnectDialogFragment, positiveListener))
                } ?: run {
                    visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
