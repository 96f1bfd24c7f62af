/*
 * For a non-null Google account, reads the app's first install time, shows the fragment's loading
 * dialog and launches user validation with the account's id, name and email; a null account does
 * nothing.
 */
package app.signin.flow

import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.dalnetix.fitnessapp.ui.onboarding.signin.BaseSignInFragment
import app.activity.AppUtils.showLoadingDialog
import kotlinx.coroutines.launch

class GoogleAccountHandler(private val fragment: BaseSignInFragment) : Function1<GoogleSignInAccount?, Unit> {
    override fun invoke(account: GoogleSignInAccount?) {
        if (account != null) {
            val context = fragment.requireContext()
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            val installTime = packageInfo.firstInstallTime

            showLoadingDialog(fragment, fragment.loadingDialog)
            val vm = fragment.viewModel
            val id = account.id
            val name = account.displayName
            val email = account.email
            // Launched in viewModelScope, so validation is tied to the view model rather than to
            // the fragment.
            vm.viewModelScope.launch {
                vm.repository.validateUser(id, name, email, installTime)
            }
        }
    }
}
