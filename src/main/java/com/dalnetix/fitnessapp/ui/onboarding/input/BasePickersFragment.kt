/*
 * Shared base for onboarding steps whose value is chosen with pickers in fragment_pickers.
 * onViewCreated passes the remote title and button texts to the parent OnBoardingHost, routes Next
 * to a PickerNextListener and picker changes to a PickerValueListener, then calls setupPicker.
 * Each picker change goes through onPickerValue, which updates valueText (with Arabic digits for
 * "ar") and calls onValueSelected. Saving is deferred to onStop and runs only when saveDone is
 * set. While the step is resumed, the host's Next button is hidden and imageWeight takes its
 * place.
 */
package com.dalnetix.fitnessapp.ui.onboarding.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.activity.AppUtils
import app.binding.OfferBinding
import app.listeners.PickerNextListener
import app.listeners.PickerValueListener
import app.progress.WeightHistoryStorage
import app.streaming.ui.ViewClickListener
import com.dalnetix.fitnessapp.R
import host.OnBoardingHost
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import remotesync.RemoteDataSyncModule
import javax.inject.Inject

@AndroidEntryPoint
abstract class BasePickersFragment : Hilt_BasePickersFragment() {
    lateinit var binding: OfferBinding
    @Inject
    lateinit var weightHistoryStorage: WeightHistoryStorage
    @Inject
    lateinit var remoteDataSyncModule: RemoteDataSyncModule
    protected val viewModel: OnBoardingViewModel by viewModels()
    /**
     * Holds ZERO until the first picker change.
     */
    protected var selectedValue: Int = ZERO
    abstract fun setupPicker()
    open fun refreshDisplay() {}
    abstract fun onValueSelected(value: Int)
    abstract fun saveValue()
    /**
     * onStop checks and clears this flag, so setting it to true makes the next stop call saveValue
     * once.
     */
    var saveDone = false

    /** The step's save event, sent on Next. */
    open fun trackScreenEvent() {}

    /** The pickers moved to [value] in unit [unitIndex]. */
    fun onPickerValue(value: Float, unitIndex: Int) {
        selectedValue = unitIndex
        // The Float is formatted with toString, so 70f shows as "70.0".
        binding.valueText.text = if (AppUtils.getFragmentLanguage(this) != "ar") value.toString()
            else AppUtils.toArabicDigits(value.toString().trim())
        onValueSelected(unitIndex)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and then bound, so binding.root is the fragment's whole view.
        binding = OfferBinding.bind(inflater.inflate(R.layout.fragment_pickers, null, false))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? OnBoardingHost)?.applyToNextButton { visibility = View.GONE }

    }

    override fun onStop() {
        super.onStop()
        (parentFragment as? OnBoardingHost)?.applyToNextButton { visibility = View.VISIBLE }
        if (saveDone) {
            // Cleared before saving, so a later stop without a new request does not save again.
            saveDone = false
            saveValue()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageWeight.setOnClickListener(ViewClickListener(this))
        val concatList = viewModel.getRemoteValue(tag)

        // When the argument flag is true, imageWeight shows the remote "button" text; otherwise it
        // shows the save_changes string.
        binding.imageWeight.text = if (arguments?.getBoolean("ASDJB3dn3891fdn3", false) == true){
            concatList.getString("button")
        }
        else  {
            getText(R.string.save_changes)
        }

        (parentFragment as? OnBoardingHost)?.apply {
            setTitleAndButtonText(concatList.getString("title"), concatList.getString("button"))
            setOnNextAction(PickerNextListener(this@BasePickersFragment))
        }
        binding.offerPickers.apply {
            onValueChangeListener = PickerValueListener(this@BasePickersFragment)
        }
        setupPicker()
        // Receives the same flag, or null when the fragment has no arguments.
        viewModel.initUserDataTracker(arguments?.getBoolean("ASDJB3dn3891fdn3", false))
    }

    companion object {
        const val ZERO = 0
    }
}
