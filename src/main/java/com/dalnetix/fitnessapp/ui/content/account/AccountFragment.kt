/*
 * Builds the account screen: onViewCreated binds the layout, fills each settings row with an icon,
 * a label and a click action, and shows either the log-in or the log-out button based on the
 * stored user key. updateLoginButtons is the shared switch for those buttons. It runs when the
 * view is created, when the activity's "SIGN_IN" fragment result arrives, and from
 * SignOutClickHandler after a sign-out. The log-out path opens a yes/no dialog whose callbacks are
 * the two handler classes, and they reach back into this fragment's injected signInTracker,
 * preferences and googleSignInClient. binding and resourceHelper are lateinit, so they must not be
 * read before onViewCreated has run.
 */
package com.dalnetix.fitnessapp.ui.content.account

import android.os.Bundle
import android.view.View
import ui.account.actions.FoodPreferencesClick
import actions.LegalLinkClick
import ui.account.actions.PersonalSettingsClick
import ui.account.actions.StreamingClick
import ui.account.actions.TrainingScheduleClick
import ui.account.actions.WorkoutSettingsClick
import analytics.logScreenView
import app.analytics.trackEvent
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAccountBinding
import dialogs.showYesNoDialog
import utils.UiUtils.setThrottledClickListener
import account.AccountEvents2 as ResourceHelper
import app.settings.UserSettings
import tracking.SignInTracker
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {

    lateinit var binding: FragmentAccountBinding

    lateinit var resourceHelper: ResourceHelper

    /**
     * Read-only alias of resourceHelper, so reading it before onViewCreated throws, just as the
     * unset lateinit field does.
     */
    val eventsTracker: ResourceHelper get() = resourceHelper

    @Inject
    lateinit var signInTracker: SignInTracker

    @Inject
    lateinit var preferences: UserSettings

    /**
     * SignOutClickHandler uses this to end the Google session before it resets the stored key.
     */
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Shows the log-in button while the stored user key holds one of the signed-out values,
     * otherwise shows the log-out button.
     */
    fun updateLoginButtons(binding: FragmentAccountBinding) {
        if (preferences.userKey2 != "QwD3I4wQd0" && preferences.userKey2 != "U4i2p9w5d1") {
            binding.btnLogIn.visibility = View.GONE
            binding.btnLogOut.visibility = View.VISIBLE
            binding.btnLogOut.setThrottledClickListener {
                trackEvent(signInTracker.logOutClickEvent.value)
                // The dialog is hosted by this fragment's child fragment manager, and
                // SignOutClickHandler and DismissLogOutHandler are passed in as its two callbacks.
                childFragmentManager.showYesNoDialog(
                    R.string.sign_in_log_out_dialog_title,
                    SignOutClickHandler(this, binding),
                    DismissLogOutHandler(this)
                )
            }
        } else {
            // Example: after SignOutClickHandler stores "U4i2p9w5d1", the second comparison fails,
            // so this branch runs and log-in becomes visible.
            binding.btnLogIn.visibility = View.VISIBLE
            binding.btnLogOut.visibility = View.GONE
            binding.btnLogIn.setThrottledClickListener {
                // The string names this screen as the caller, and the later SIGN_IN result is what
                // refreshes these buttons.
                trackEvent(signInTracker.logInClickEvent.value)
                (requireActivity() as MainActivity).startSignIn("AccountFragment")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView()

        binding = FragmentAccountBinding.bind(view)
        // Built from the fragment's resources only once the view exists, so eventsTracker can be
        // read from this point on.
        resourceHelper = ResourceHelper(resources)

        updateLoginButtons(binding)
        // Sign-in opens over the content, so this view is not rebuilt: its result reads the buttons again.
        requireActivity().supportFragmentManager.setFragmentResultListener("SIGN_IN", viewLifecycleOwner) { _, _ -> updateLoginButtons(binding) }

        binding.clPersonalSettings.ivRow.setImageResource(R.drawable.ic_account_personal_settings)
        binding.clPersonalSettings.tvRow.text = getText(R.string.account_personal_settings)
        binding.clPersonalSettings.clAccountField.setThrottledClickListener(action = PersonalSettingsClick(this))

        binding.clWorkoutSettings.ivRow.setImageResource(R.drawable.ic_account_workout_settings)
        binding.clWorkoutSettings.tvRow.text = getText(R.string.account_workout_settings)
        binding.clWorkoutSettings.clAccountField.setThrottledClickListener(action = WorkoutSettingsClick(this))

        binding.clTrainingSchedule.ivRow.setImageResource(R.drawable.ic_account_training_schedule)
        binding.clTrainingSchedule.tvRow.text = getText(R.string.account_training_schedule)
        binding.clTrainingSchedule.clAccountField.setThrottledClickListener(action = TrainingScheduleClick(this))

        binding.clDietTypeSettings.ivRow.setImageResource(R.drawable.ic_account_diet_type)
        binding.clDietTypeSettings.tvRow.text = getText(R.string.account_diet_type_settings)
        binding.clDietTypeSettings.clAccountField.setThrottledClickListener(action = FoodPreferencesClick(this))
        // Only the diet type, streaming and terms rows hide their value text, and the other rows
        // keep the layout's own visibility.
        binding.clDietTypeSettings.tvValue.visibility = View.GONE

        binding.clStreaming.ivRow.setImageResource(R.drawable.ic_account_streaming)
        binding.clStreaming.tvRow.text = getText(R.string.account_streaming)
        binding.clStreaming.clAccountField.setThrottledClickListener(action = StreamingClick(this))
        binding.clStreaming.tvValue.visibility = View.GONE

        binding.clSubscriptionTerms.ivRow.setImageResource(R.drawable.ic_account_subscription_terms)
        binding.clSubscriptionTerms.tvRow.text = getText(R.string.subscription_terms)
        // The integer tells LegalLinkClick which legal row was tapped: 0 for subscription terms, 1
        // for the privacy policy and 2 for terms and conditions.
        binding.clSubscriptionTerms.clAccountField.setOnClickListener(LegalLinkClick(this, 0))

        binding.clPrivacyPolicy.ivRow.setImageResource(R.drawable.ic_account_document)
        binding.clPrivacyPolicy.tvRow.text = getText(R.string.privacy_policy)
        binding.clPrivacyPolicy.clAccountField.setOnClickListener(LegalLinkClick(this, 1))

        binding.clTermsConditions.ivRow.setImageResource(R.drawable.ic_account_document)
        binding.clTermsConditions.tvRow.text = getText(R.string.terms_and_conditions)
        binding.clTermsConditions.clAccountField.setOnClickListener(LegalLinkClick(this, 2))
        binding.clTermsConditions.tvValue.visibility = View.GONE

        // The shown version is a fixed literal formatted into the string resource, not a value
        // read from the installed package.
        binding.textVersion.text = getString(R.string.account_version_app, "1.2.13")
        
    }

    companion object {
        const val NO_VALUE = 0
    }

}
