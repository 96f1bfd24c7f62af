/*
 * Routes the create-account screen's clicks by the kind code fixed at construction. The document
 * buttons add a DocumentFragment over main_container and push it onto the back stack, so Back
 * closes it again.
 */
package signin

import android.view.View
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.onboarding.signin.CreateAccountFragment
import com.dalnetix.fitnessapp.ui.onboarding.signin.isOnBoardingFinished
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment

/**
 * The create-account screen's buttons: [kind] 0 skips (onboarding goes on, or the main screen
 * opens), 1 signs in with Google, 2 opens the terms, 3 the privacy policy.
 */
class CreateAccountClickListener(private val fragment: CreateAccountFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Skip reads the onboarding flag on each click, so the same button continues
            // onboarding until onboarding is finished and opens the main screen after that. The
            // cast requires the host activity to be MainActivity.
            0 -> if (!fragment.preferences.isOnBoardingFinished()) (fragment.requireActivity() as MainActivity).continueOnBoarding()
            else (fragment.requireActivity() as MainActivity).openMainScreen()
            1 -> fragment.signInObserver.checkSignIn()
            2 -> openDocument(DocumentFragment.TERMS_AND_CONDITIONS)
            else -> openDocument(DocumentFragment.PRIVACY_POLICY)
        }
    }

    private fun openDocument(tag: String) {
        fragment.parentFragmentManager.beginTransaction()
            .add(R.id.main_container, DocumentFragment::class.java, null, tag)
            .addToBackStack(tag)
            .commit()
    }
}
