/*
 * Hosts the settings picker screen. It inflates a layout with a toolbar and one action button,
 * shows the picker as a child fragment when the presenter first attaches, and closes it through
 * the presenter on a back press or a tap on the toolbar icon. The presenter drives the view
 * through the UnitPickerView methods, while the button only runs nextCallback. The back-press
 * callback is assigned in onResume, so onPause and hidePicker rely on onResume having run first.
 */
package com.dalnetix.fitnessapp.ui.content.account.settings_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.binding.FeedbackBinding
import app.binding.OfferBinding
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint
import fragments.FragmentTagUtils
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import host.OnBoardingHost
import views.UnitPickerView

@AndroidEntryPoint
class SettingsContainerFragment :
    Hilt_SettingsContainerFragment(),
    UnitPickerView,
    OnBoardingHost {
    private lateinit var binding: OfferBinding
    private lateinit var settingsBar: FeedbackBinding
    lateinit var backPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var presenterProvider: Provider<SettingsPresenter>

    /**
     * The presenter comes from the injected provider, so Hilt builds SettingsPresenter with its
     * dependencies.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }


    /**
     * Defaults to a no-op; a host assigns it to decide what the action button does.
     */
    override var nextCallback: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the fragment manager attaches the returned root to the
        // container.
        binding = OfferBinding.inflate(inflater, null, false)
        // The toolbar views are looked up again from the root of the inflated layout.
        settingsBar = FeedbackBinding.bindToolbar(binding.root)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removing on every pause avoids stacking another callback from this fragment each time it
        // resumes.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // A back press saves the current tag and closes the picker through the presenter, rather
        // than popping directly.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            presenter.saveTagAndNavigateBack(tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.buttonOffer as MaterialButton).setOnClickListener {
            nextCallback()
        }
        with(settingsBar.imageFeedback) {
            setOnClickListener {
                // The toolbar icon takes the same path as a system back press.
                presenter.saveTagAndNavigateBack(this@SettingsContainerFragment.tag)
            }
        }
    }


    override fun setTitleAndButtonText(title: String, buttonText: String) {
        settingsBar.textFeedback.text = title
        (binding.buttonOffer as MaterialButton).setText(getText(R.string.save_changes))
    }

    override fun setLoadingVisible(isVisible: Boolean) {

    }

    override fun setNextEnabled(enabled: Boolean) {
        // Enabled state and colour change together: main_blue when enabled, light_grey when
        // disabled.
        if (enabled) {
            (binding.buttonOffer as MaterialButton).isEnabled = true
            (binding.buttonOffer as MaterialButton).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_blue
                )
            )
        } else {
            (binding.buttonOffer as MaterialButton).isEnabled = false
            (binding.buttonOffer as MaterialButton).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.light_grey
                )
            )
        }
    }


    override fun showPicker() {
        with(childFragmentManager) {
            beginTransaction().apply {
                FragmentTagUtils.addByTag(tag.orEmpty(), this, deprecate = false)
                // The transaction goes on the back stack, so the back press that hidePicker sends
                // pops the picker.
                addToBackStack(null)
                commit()
            }
        }
    }

    override fun hidePicker() {
        // The callback must be removed first. Otherwise onBackPressed would reach it again, call
        // saveTagAndNavigateBack in a loop, and never fall through to popping the back stack.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    override fun applyToNextButton(
        action: TextView.() -> Unit
    ) {
        (binding.buttonOffer as MaterialButton).action()
    }

    /**
     * Runs the click listener set in onViewCreated, so nextCallback fires just as it would on a
     * tap.
     */
    override fun next() {
        (binding.buttonOffer as MaterialButton).performClick()
    }
}
