/*
 * Dispatches the sign-in screen's clicks by kind. Google sign-in goes through the fragment's
 * sign-in observer. E-mail sign-in shows a loading dialog and runs a SignInCoroutine in the view
 * model's scope. Documents open over main_container on the back stack.
 */
package signin

import android.view.View
import androidx.lifecycle.viewModelScope
import app.activity.AppUtils.showLoadingDialog
import app.signin.flow.SignInCoroutine
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment
import kotlinx.coroutines.launch

/**
 * The sign-in screen's buttons: [kind] 0 signs in with Google, 1 with the e-mail and password typed
 * in, 2 opens the terms, 3 the privacy policy, 4 goes back.
 */
class SignInClickListener(private val fragment: SignInFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.signInObserver.checkSignIn()
            1 -> {
                // The fields are read before the launch, so the coroutine works on the text as it
                // was at the tap; empty fields pass on as empty strings.
                val email = fragment.binding.edittext_email.text.toString()
                val password = fragment.binding.edittext_password.text.toString()
                showLoadingDialog(fragment, fragment.loadingDialog)
                // viewModelScope ties the sign-in to the view model, so it is cancelled when the
                // view model is cleared, not when the fragment's view goes.
                fragment.viewModel.viewModelScope.launch { SignInCoroutine(fragment.viewModel, email, password).run() }
            }
            2 -> openDocument(DocumentFragment.TERMS_AND_CONDITIONS)
            3 -> openDocument(DocumentFragment.PRIVACY_POLICY)
            else -> fragment.parentFragmentManager.popBackStack()
        }
    }

    private fun openDocument(tag: String) {
        fragment.parentFragmentManager.beginTransaction()
            .add(R.id.main_container, DocumentFragment::class.java, null, tag)
            .addToBackStack(tag)
            .commit()
    }
}
