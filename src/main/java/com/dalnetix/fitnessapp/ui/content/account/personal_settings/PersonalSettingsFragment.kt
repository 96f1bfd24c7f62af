/*
 * Shows the personal settings screen. On view creation it looks up every required view by id and
 * fails fast if one is missing. It fills each row's title and current value from
 * OnBoardingViewModel and attaches SettingsClickListener instances numbered 0 to 7 to the bound
 * views. Back presses go through a callback that exists only between onResume and onPause, which
 * logs an analytics event before letting the activity handle the press. deleteRecursive removes a
 * file tree depth-first and shows a toast when a deletion fails.
 */
package com.dalnetix.fitnessapp.ui.content.account.personal_settings

import account.AccountEvents2
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.activity.AppUtils
import analytics.logScreenView
import app.analytics.trackEvent
import app.binding.AltPayWallBinding
import app.binding.TrainingScheduleBinding
import model.Body
import model.Gender
import app.ui.personalsettings.SettingsClickListener
import app.util2.showToast
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PersonalSettingsFragment : Hilt_PersonalSettingsFragment(R.layout.fragment_personal_settings) {

    companion object {
        /**
         * Acts as the unit flag for both measurements: intPreference19 equal to it shows height in
         * ft and any other value in cm, while intPreference17 equal to it shows weight in lb and
         * otherwise kg.
         */
        const val initialValue = 0
        const val initMarker = 0
    }

    lateinit var binding: TrainingScheduleBinding
    /**
     * Assigned in onResume and removed in onPause; handleBackPress reads it, which needs onResume
     * to have run first.
     */
    lateinit var backPressedCallback: OnBackPressedCallback
    lateinit var eventsTracker: AccountEvents2

    val viewModel by viewModels<OnBoardingViewModel>()

    fun handleBackPress() {
        trackEvent(eventsTracker.personalSettingsBackTap.value)
        // The callback is removed before forwarding the press; if it stayed registered, the
        // dispatcher would hand the press straight back to handleBackPress instead of letting the
        // activity go back.
        backPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    fun navigateBack() = handleBackPress()

    fun deleteDir(dir: File) = deleteRecursive(dir)

    /**
     * Returns true only when the whole tree is gone. Children are deleted depth-first, the entry
     * itself is deleted last, and the walk stops at the first child that fails, leaving later
     * siblings in place. A directory whose listing comes back null is treated as having no
     * children.
     */
    fun deleteRecursive(fileOrDirectory: File): Boolean {
        // Check if the file is a directory
        if (fileOrDirectory.isDirectory) {
            // Get the list of files/directories in the directory
            val children = fileOrDirectory.list()
            if (children != null) {
                // Recursively delete all files and directories in the directory
                var i = 0
                while (i < children.size) {
                    val child = File(fileOrDirectory, children[i])
                    if (!deleteRecursive(child)) {
                        // toast error that cache was not cleared completely; a child that still has
                        // entries failed deeper down, where the toast was already shown
                        if (child.list().isNullOrEmpty()) {
                            requireContext().showToast(R.string.error_personal_settings_clear_cache_error)
                        }
                        return false
                    }
                    i++
                }
            }
        }
        // Delete the file or empty directory
        return fileOrDirectory.delete()
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // A fresh callback is registered on each resume and dropped on pause, so a paused fragment
        // does not intercept back presses.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            handleBackPress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()

        // Look up every required view; the last id tried is reported when one is missing
        var missingId = R.id.backPersonalSettingsButton
        val boundBinding = run {
            val backButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.clAge
            val age = AltPayWallBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null)
            missingId = R.id.clBodyType
            val bodyType = AltPayWallBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null)
            missingId = R.id.clGender
            val gender = AltPayWallBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null)
            missingId = R.id.clHeight
            val height = AltPayWallBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null)
            missingId = R.id.clName
            val name = AltPayWallBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null)
            missingId = R.id.clWeight
            val weight = AltPayWallBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null)
            missingId = R.id.clearCashButton
            val clearCashButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.titlePersonalSettings
            val titleView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            TrainingScheduleBinding(
                view as ConstraintLayout, backButton, age, bodyType, gender,
                height, name, weight, clearCashButton, titleView
            )
        }
        // A missing view fails with the resource name of the id being looked up at that moment;
        // for example, a layout without clWeight reports that id.
        binding = boundBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Created here from the fragment's resources; handleBackPress depends on this having run.
        eventsTracker = AccountEvents2(resources)


        (binding.logo as View).setOnClickListener(SettingsClickListener(this, 0))

        with(binding.picker as AltPayWallBinding) {

            title.text = getText(R.string.personal_settings_name)

            // An empty stored name falls back to the personal_settings_no_name text instead of
            // showing a blank value.
            value.text = viewModel.stringPreference.takeIf { it.isNotEmpty() }
                ?: getText(R.string.personal_settings_no_name)

            root.setOnClickListener(SettingsClickListener(this@PersonalSettingsFragment, 1))
        }

        with(binding.optionTwo as AltPayWallBinding) {
            title.text = getText(R.string.personal_settings_gender)
            // Only MALE and FEMALE get their own label; any other value shows the undefined
            // string.
            value.text = when (viewModel.enumPreference2) {
                Gender.MALE -> getText(R.string.personal_settings_gender_man)
                Gender.FEMALE -> getText(R.string.personal_settings_gender_woman)
                else -> getText(R.string.undefined)
            }
            root.setOnClickListener(SettingsClickListener(this@PersonalSettingsFragment, 2))
        }

        with(binding.header as AltPayWallBinding) {
            title.text = getText(R.string.personal_settings_age)

            // When the fragment language is "ar" the age string is converted with toArabicDigits;
            // otherwise its plain toString form is shown, so an age of 30 shows as "30".
            value.text = AppUtils.getFragmentLanguage(this@PersonalSettingsFragment).let {
                if(it == "ar") AppUtils.toArabicDigits(viewModel.intPreference22.toString().trim()) else viewModel.intPreference22.toString()
            }

            root.setOnClickListener(SettingsClickListener(this@PersonalSettingsFragment, 3))
        }

        with(binding.form as AltPayWallBinding) {
            title.text = getText(R.string.personal_settings_height)
            // Number and unit are joined by one space: a height of 175.0 with a non-zero unit flag
            // shows "175.0", a space, then the cm string, with Arabic digits when the language is
            // "ar".
            value.text = (AppUtils.getFragmentLanguage(this@PersonalSettingsFragment).let {
                if(it == "ar") AppUtils.toArabicDigits(viewModel.floatPreference18.toString().trim()) else viewModel.floatPreference18.toString()
            } + " " + if (viewModel.intPreference19 == initialValue) {
                getString(R.string.ft)
            } else {
                getString(R.string.cm)
            })
            root.setOnClickListener(SettingsClickListener(this@PersonalSettingsFragment, 4))
        }

        with(binding.timeIcon as AltPayWallBinding) {
            title.text = getText(R.string.personal_settings_weight)
            value.text = (AppUtils.getFragmentLanguage(this@PersonalSettingsFragment).let {
                if(it == "ar") AppUtils.toArabicDigits(viewModel.floatPreference15.toString().trim()) else viewModel.floatPreference15.toString()
            } + " " + if (viewModel.intPreference17 == initialValue) {
                getString(R.string.lb)
            } else {
                getString(R.string.kg)
            })
            root.setOnClickListener(SettingsClickListener(this@PersonalSettingsFragment, 5))
        }

        with(binding.optionOne as AltPayWallBinding) {
            val config = viewModel.getRemoteValue("BODY_TYPE").toGradientConfig("list")
            title.text = getText(R.string.personal_settings_body_type)
            // Picks the config item one below the matching Body ordinal: a match at ordinal 3
            // reads item 2, while UNDEFINED or no match falls back to ordinal 1 and reads item 0.
            value.text = config.getItem((Body.values().firstOrNull {
                it != Body.UNDEFINED && it == viewModel.enumPreference1
            }?.ordinal ?: 1) - 1)
            root.setOnClickListener(SettingsClickListener(this@PersonalSettingsFragment, 6))

            // Hides the divider on this row only; the other rows leave their divider untouched
            // here.
            divider.isVisible = false
        }

        binding.title.setOnClickListener(SettingsClickListener(this, 7))
    }
}
