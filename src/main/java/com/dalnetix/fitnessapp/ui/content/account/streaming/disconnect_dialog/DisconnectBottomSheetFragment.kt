/*
 * Presents a bottom sheet asking whether to disconnect a service, showing that service's image and
 * name from a DisconnectDialogData. onCreateView runs first: it inflates the layout, checks each
 * required view and stores them in the lateinit binding. onViewCreated then fills the image and
 * title and puts a numbered DisconnectClickListener on the cancel and disconnect views. The caller
 * supplies the data and the listener through the constructor.
 */
package com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.AltPayWallBinding
import ui.account.disconnect.DisconnectClickListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R

import views.ViewFinder

class DisconnectBottomSheetFragment(
    val disconnectData: DisconnectDialogData,
    var listener: DisconnectListener?,
) :
    BottomSheetDialogFragment() {
    /** The form the fragment manager makes when it restores the sheet; that sheet closes, as its listener is gone. */
    constructor() : this(DisconnectDialogData("", 0), null)

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: AltPayWallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the fragment was rebuilt through the empty-data constructor, so
        // it is closed before it is shown.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Applies this style to the sheet's dialog window.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivDisconnectService.setImageResource(disconnectData.imageId)
        // The name is the format argument of the string resource, so only its placeholder changes
        // per service. The description view keeps its layout text.
        binding.tvDisconnectTitle.text = resources.getString(R.string.streaming_disconnect_question_format, disconnectData.name)

        // Both views share one listener class and differ only by the number passed: 0 for cancel
        // and 1 for disconnect.
        binding.tvCancel.setOnClickListener(DisconnectClickListener(this, 0))
        binding.mbDisconnect.setOnClickListener(DisconnectClickListener(this, 1))
    }

    /**
     * Holds the two callbacks a caller can hand in as listener. No method in this class calls them
     * itself.
     */
    interface DisconnectListener {
        fun onSecondaryAction()
        fun onPrimaryAction()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_disconnect, container)
        // The root must be a ConstraintLayout. It is passed twice to the binding below.
        val rootView = view as ConstraintLayout
        val ivDisconnectService = ViewFinder.findChildViewById(view, R.id.ivDisconnectService) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivDisconnectService))

        val mbDisconnect = ViewFinder.findChildViewById(view, R.id.mbDisconnect) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mbDisconnect))

        val tvCancel = ViewFinder.findChildViewById(view, R.id.tvCancel) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCancel))

        val tvDisconnectDescription = ViewFinder.findChildViewById(view, R.id.tvDisconnectDescription) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDisconnectDescription))

        val tvDisconnectTitle = ViewFinder.findChildViewById(view, R.id.tvDisconnectTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDisconnectTitle))

        binding = AltPayWallBinding(
            rootView,
            rootView,
            ivDisconnectService,
            mbDisconnect,
            tvCancel,
            tvDisconnectDescription,
            tvDisconnectTitle
        )
        return binding.root
    }
}
