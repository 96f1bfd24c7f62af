/*
 * Serves as the email and Google sign-in screen, used both during onboarding and from an account
 * screen. inflateBinding first records whether the fragment's tag is AccountFragment, then looks
 * up fourteen child views of fragment_sign_in and stores them in an ActivityPaywallBinding.
 * bindClickListeners and onSignInSuccess both read that flag. It decides whether a back arrow
 * appears, and whether success opens the main screen or returns a SIGN_IN result to the parent
 * fragment manager. Focus and click handling go to shared listener classes, told apart by integer
 * codes. Any error restyles the title and both input fields.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ActivityPaywallBinding
import com.google.android.gms.common.SignInButton
import com.google.android.material.button.MaterialButton
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.ui.MainActivity
import signin.SignInClickListener
import signin.SignInFocusListener

class SignInFragment : Hilt_SignInFragment() {

    lateinit var binding: ActivityPaywallBinding

    /**
     * Stays false until inflateBinding sets it from the tag.
     */
    private var fromAccountFragment = false

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Set here because inflateBinding runs from onCreateView, before onViewCreated calls
        // bindClickListeners, which reads the flag. For example, a fragment added with the tag
        // AccountFragment gets true.
        fromAccountFragment = tag == "AccountFragment"

        val view = inflater.inflate(R.layout.fragment_sign_in, null, false)
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.btnEnter
        // Each failed lookup leaves run with missingId on that view. For example, a layout without
        // or passes the first six lookups, and the error names or.
        run {
            val btnEnter = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnEnter) ?: return@run
            missingId = R.id.btnSignIn
            val btnSignIn = ViewBindings.findChildViewById<SignInButton>(view, R.id.btnSignIn) ?: return@run
            missingId = R.id.edittext_email
            val email = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edittext_email) ?: return@run
            missingId = R.id.edittext_password
            val password =
                ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edittext_password) ?: return@run
            missingId = R.id.email_label
            val emailLabel = ViewBindings.findChildViewById<TextView>(view, R.id.email_label) ?: return@run
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: return@run
            missingId = R.id.or
            val orLabel = ViewBindings.findChildViewById<TextView>(view, R.id.or) ?: return@run
            missingId = R.id.password_label
            val passwordLabel = ViewBindings.findChildViewById<TextView>(view, R.id.password_label) ?: return@run
            missingId = R.id.set_up
            val setUp = ViewBindings.findChildViewById<TextView>(view, R.id.set_up) ?: return@run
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
            // The arguments are positional, so their order must match the ActivityPaywallBinding
            // constructor.
            binding = ActivityPaywallBinding(
                view as ConstraintLayout, btnEnter, btnSignIn,
                email, password,
                emailLabel, ivBack,
                orLabel, passwordLabel, setUp,
                termsPrefix, termsAnd,
                termsOfUse, privacyPolicy,
                title
            )
            return binding
        }
        // Reached only after a failed lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindClickListeners() {
        with(binding) {
            // SignInFocusListener gets code 0 for the email field and code 1 for the password
            // field.
            edittext_email.onFocusChangeListener = SignInFocusListener(this@SignInFragment, 0)
            edittext_password.onFocusChangeListener = SignInFocusListener(this@SignInFragment, 1)
            // SignInClickListener codes 0 to 3 go to Google sign-in, the enter button, terms of
            // use and privacy policy, in that order. Code 4 is used only for the back arrow below.
            btnSignIn.setOnClickListener(SignInClickListener(this@SignInFragment, 0))
            btnEnter.setOnClickListener(SignInClickListener(this@SignInFragment, 1))
            terms_terms_of_use.setOnClickListener(SignInClickListener(this@SignInFragment, 2))
            terms_terms_privacy_policy.setOnClickListener(SignInClickListener(this@SignInFragment, 3))
            // Outside the account screen, iv_back keeps its layout visibility and gets no
            // listener. A user who has finished onboarding gets the sign_in_nice_to_see title.
            if (!fromAccountFragment) {
                if (preferences.isOnBoardingFinished()) title.text = getString(R.string.sign_in_nice_to_see)
            } else {
                // From the account screen, the back arrow is made visible and wired with code 4.
                iv_back.visibility = View.VISIBLE
                iv_back.setOnClickListener(SignInClickListener(this@SignInFragment, 4))
            }
        }
    }

    override fun showError(error: Throwable?) {
        with(binding) {
            // Whatever the error, this shows the wrong-password title and gives both fields the
            // error background; the error argument itself is not read.
            title.text = getString(R.string.sign_in_wrong_password)
            edittext_password.setBackgroundResource(R.drawable.sign_in_edittext_error)
            edittext_email.setBackgroundResource(R.drawable.sign_in_edittext_error)
        }
    }

    /**
     * Unfinished onboarding marks the training location as selected and opens the main screen
     * (the paywall unless premium). A finished user outside the account screen also opens it. From
     * the account screen, the result SIGN_IN tells it and sign-in is popped off parentFragmentManager.
     */
    override fun onSignInSuccess(fitnessUser: FitnessUser) {
        // The onboarding check comes first. A user with unfinished onboarding who arrives from the
        // account screen still opens the main screen and gets no SIGN_IN result.
        if (!preferences.isOnBoardingFinished()) {
            preferences.trainingLocationSelected = true
            (requireActivity() as MainActivity).openMainScreen()
        }
        else if (!fromAccountFragment) (requireActivity() as MainActivity).openMainScreen()
        else parentFragmentManager.run { setFragmentResult("SIGN_IN", Bundle.EMPTY); popBackStack() }
    }
}
