/*
 * A bottom sheet whose title text comes from messageResId. Its No and Yes buttons each pass this
 * sheet and an index to LogOutClick, and handleResult closes the sheet and runs the matching
 * callback. The callbacks live only in constructor fields, so a copy restored by the fragment
 * manager closes itself in onCreate.
 */
package com.dalnetix.fitnessapp.ui.content.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OfferBinding
import dialogs.LogOutClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnetix.fitnessapp.R

class LogOutDialog(
    private val messageResId: Int,
    private val yesCallback: () -> Unit,
    private val noCallback: () -> Unit
) : BottomSheetDialogFragment() {
    /** The form the fragment manager makes when it restores the sheet; that sheet closes, as its callbacks are gone. */
    constructor() : this(0, {}, {})

    private lateinit var binding: OfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * true runs yesCallback and false runs noCallback, and the dialog is dismissed before either
     * one runs.
     */
    fun handleResult(result: Boolean) {
        dialog?.dismiss()
        (if (result) yesCallback else noCallback).invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val v = inflater.inflate(R.layout.dialog_log_out, container)
        binding = OfferBinding.bind(v)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This is set in onStart, after onCreateView has bound the views.
        binding.dialogTitle.text = getString(messageResId)

        binding.buttonNo.setOnClickListener(LogOutClick(this, 0))
        binding.buttonYes.setOnClickListener(LogOutClick(this, 1))
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
