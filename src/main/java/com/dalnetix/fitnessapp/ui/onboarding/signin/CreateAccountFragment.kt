/*
 * Shows the create-account screen on top of BaseSignInFragment. inflateBinding finds the Google
 * sign-in button, the skip link, the terms texts and the title in fragment_create_account and
 * keeps them in a TrainingScheduleBinding; if a view is missing, it throws and names the first one
 * not found. bindClickListeners gives each clickable view a CreateAccountClickListener with its
 * own code. Errors appear as a short toast. On success, the user goes back into onboarding or to
 * the main screen, depending on whether onboarding is finished.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.TrainingScheduleBinding
import com.google.android.gms.common.SignInButton
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.MainActivity
import signin.CreateAccountClickListener

class CreateAccountFragment : Hilt_CreateAccountFragment() {

    private lateinit var binding: TrainingScheduleBinding

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_create_account, null, false)
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.btnSignIn
        // Each failed lookup leaves run with missingId on that view. For example, if terms_prefix
        // is absent, the first four lookups succeed and the error names terms_prefix.
        run {
            val btnSignIn = ViewBindings.findChildViewById<SignInButton>(view, R.id.btnSignIn) ?: return@run
            missingId = R.id.btnSkip
            val btnSkip = ViewBindings.findChildViewById<TextView>(view, R.id.btnSkip) ?: return@run
            missingId = R.id.heart
            val heart = ViewBindings.findChildViewById<ImageView>(view, R.id.heart) ?: return@run
            missingId = R.id.sign_up
            val signUp = ViewBindings.findChildViewById<TextView>(view, R.id.sign_up) ?: return@run
            missingId = R.id.terms_prefix
            val termsPrefix = ViewBindings.findChildViewById<TextView>(view, R.id.terms_prefix) ?: return@run
            missingId = R.id.terms_terms_and
            val termsAnd = ViewBindings.findChildViewById<TextView>(view, R.id.terms_terms_and) ?: return@run
            missingId = R.id.terms_terms_of_use
            val termsOfUse = ViewBindings.findChildViewById<TextView>(view, R.id.terms_terms_of_use) ?: return@run
            missingId = R.id.terms_terms_privacy_policy
            val privacyPolicy =
                ViewBindings.findChildViewById<TextView>(view, R.id.terms_terms_privacy_policy) ?: return@run
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@run
            // The arguments are positional: the root, then nine child views, in the order the
            // TrainingScheduleBinding constructor expects.
            binding = TrainingScheduleBinding(
                view as ConstraintLayout, btnSignIn, btnSkip,
                heart, signUp, termsPrefix, termsAnd,
                termsOfUse, privacyPolicy, title
            )
            // Only a full set of lookups reaches this return, which skips the exception below.
            return binding
        }
        // Reached only after a failed lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindClickListeners() {
        // Inside with(binding) the binding's own field names apply, such as terms_terms_of_use,
        // not the local names used in inflateBinding.
        with(binding) {
            // One listener class serves all four views, and the second argument sets the code.
            // Codes 0 to 3 go to skip, Google sign-in, terms of use and privacy policy, in that
            // order. heart, sign_up and title get no listener.
            btnSkip.setOnClickListener(CreateAccountClickListener(this@CreateAccountFragment, 0))
            btnSignIn.setOnClickListener(CreateAccountClickListener(this@CreateAccountFragment, 1))
            terms_terms_of_use.setOnClickListener(CreateAccountClickListener(this@CreateAccountFragment, 2))
            terms_terms_privacy_policy.setOnClickListener(CreateAccountClickListener(this@CreateAccountFragment, 3))
        }
    }

    override fun showError(error: Throwable?) {
        // Only the message is shown as a short toast; nothing else about the error is used here.
        Toast.makeText(requireContext(), error?.message, Toast.LENGTH_SHORT).show()
    }

    override fun onSignInSuccess(fitnessUser: FitnessUser) {
        // Both branches cast the activity to MainActivity, so another host activity makes the cast
        // throw ClassCastException. An unfinished onboarding continues, and a finished user goes
        // to the main screen.
        if (!preferences.isOnBoardingFinished()) (requireActivity() as MainActivity).continueOnBoarding()
        else (requireActivity() as MainActivity).openMainScreen()
    }
}
