/*
 * Decides whether a Google account is signed in and passes it to onSignedIn, either straight from
 * the cached last account or after a sign-in activity returns. onCreate must run before
 * checkSignIn, because it creates the launcher that the not-signed-in branch uses. Results from
 * that launcher go through handleSignInResult to the same callback.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class SignInObserver(
    private val context: Context,
    private val config: GoogleSignInClient,
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate, so calling checkSignIn earlier with no cached account throws on
     * this uninitialized property.
     */
    private lateinit var signInLauncher: ActivityResultLauncher<Intent>
    /**
     * A no-op by default, so a caller must assign it before checkSignIn or the account is dropped.
     */
    var onSignedIn: (GoogleSignInAccount) -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        signInLauncher = registry.register(
            "SignInLifecycle",
            owner,
            StartActivityForResult()
        ) {
            handleSignInResult(it.data)
        }
    }

    fun checkSignIn() {
        val authAccount = GoogleSignIn.getLastSignedInAccount(context)
        if (authAccount != null) {
            Log.d("SignInLifecycle", "User already signed: $authAccount")
            onSignedIn(authAccount)
        } else {
            Log.d("SignInLifecycle", "User not signed, show sign in dialog")

            val intent = config.signInIntent

            signInLauncher.launch(intent)
        }
    }

    private fun handleSignInResult(intent: Intent?) {
        if (intent == null) return

        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        task.addOnCompleteListener {
            try {
                // task.result throws when the task failed, so a failed sign-in is only logged and
                // onSignedIn is not called.
                onSignedIn(task.result)
            } catch (e: Exception) {
                Log.d("SignInLifecycle", "Sign in error: $e")
            }
        }
    }
}
