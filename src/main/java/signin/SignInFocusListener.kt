package signin

import android.view.View
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment

/**
 * The sign-in fields' focus: [kind] 0 is the e-mail field, 1 the password field. A focused field
 * drops the error mark showError gave it.
 */
class SignInFocusListener(private val fragment: SignInFragment, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) return
        val field = if (kind == 0) fragment.binding.edittext_email else fragment.binding.edittext_password
        field.setBackgroundResource(R.drawable.sign_in_edittext)
    }
}
