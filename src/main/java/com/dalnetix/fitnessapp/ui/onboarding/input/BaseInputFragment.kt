/*
 * Shared base for onboarding steps that take typed input through a MultiLayoutBinding. On view
 * creation it shows the top bar, focuses etInput and asks for the soft keyboard. It then calls
 * setupInput, passes the remote "title" and "button" strings for this fragment's tag to the parent
 * OnBoardingHost, and wires Next to an InputNextListener. updateDisplay runs last, so subclasses
 * can rely on the input already being configured. onResume and onStop reshape the host's Next
 * button in opposite directions.
 */
package com.dalnetix.fitnessapp.ui.onboarding.input

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.activity.AppUtils
import app.binding.MultiLayoutBinding
import app.listeners.InputNextListener
import com.dalnetix.fitnessapp.R
import host.OnBoardingHost
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import remotesync.RemoteDataSyncModule
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseInputFragment : Hilt_BaseInputFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: MultiLayoutBinding
    @Inject
    lateinit var remoteDataSyncModule: RemoteDataSyncModule
    /**
     * viewModels() with no owner argument scopes the view model to this fragment.
     */
    val viewModel: OnBoardingViewModel by viewModels()
    abstract fun setupInput()
    abstract fun updateDisplay()
    abstract fun saveValue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultiLayoutBinding.inflate(inflater)
        return binding.rootLayout
    }

    override fun onResume() {
        super.onResume()
        binding.rootLayout.apply {
            AppUtils.setBottomMargin(this)
        }
        (parentFragment as? OnBoardingHost)?.run {
            applyToNextButton {
                // A margin of -30 gives a bottom margin of 0 and left and right margins of -30.
                applyButtonMargin(-30)
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_blue))
            }
        }
        // Clear the input when it only mirrors the hint
        with(binding.etInput) {
            // When the field still holds exactly the hint text, it is emptied so the user types
            // over a blank field.
            if (inputText == hint.toString())
                setInputText("")
        }
    }

    override fun onStop() {
        super.onStop()
        with(parentFragment as? OnBoardingHost) {
            this?.applyToNextButton {
                // Resets the Next button's margins to the medium dimension, undoing the margins
                // set in onResume.
                applyButtonMargin(resources.getDimension(R.dimen.margin_padding_size_medium)
                    .toInt())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? OnBoardingHost)?.setTopBarVisible(true)

        with(binding.etInput) {
            requestFocus()
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        setupInput()
        // Title and button texts are looked up by this fragment's tag.
        val concatList = viewModel.getRemoteValue(tag)

        (parentFragment as? OnBoardingHost)?.apply {
            setTitleAndButtonText(concatList.getString("title"), concatList.getString("button"))
            setOnNextAction(InputNextListener(this@BaseInputFragment))
        }
        updateDisplay()
        // The flag defaults to false when arguments exist. When the fragment has no arguments,
        // null is passed instead.
        viewModel.initUserDataTracker(arguments?.getBoolean("ASDJB3dn3891fdn3", false))
    }

    fun setInputText(value: String){
        binding.etInput.setText(value)
    }

    /**
     * Read from the live field on every access, never cached.
     */
    val inputText: String get() = binding.etInput.text.toString()

    protected fun TextView.applyButtonMargin(margin: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The bottom margin never goes below zero
            bottomMargin = if (margin < 0) 0 else margin
            // For a margin of 16, all three margins become 16. For -30, the bottom margin is 0 and
            // the sides are -30.
            leftMargin = margin
            rightMargin = margin
        }
    }

    companion object {
        const val ZERO = 0
    }
}
