/*
 * Robolectric test of SignInObserver on a bare FragmentActivity, using a Google sign-in client and
 * the activity's result registry. The observer is added to the lifecycle before controller.setup,
 * so the setup's lifecycle events reach it. Accounts it reports through onSignedIn are collected
 * in signedIn.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInObserverTest {

    @Test
    fun signsInOnlyTheAccountThatWasSet() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        val client = GoogleSignIn.getClient(app, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
        val observer = SignInObserver(app, client, activity.activityResultRegistry)
        val signedIn = mutableListOf<GoogleSignInAccount>()
        observer.onSignedIn = { signedIn += it }
        activity.lifecycle.addObserver(observer)
        controller.setup()

        // nobody signed in: the sign-in screen is asked for, and its answer signs nobody in
        observer.checkSignIn()
        // With nobody signed in, checkSignIn starts an activity for a result; it is answered with
        // RESULT_OK and an empty Intent, and the looper is idled to deliver it.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(signedIn.isEmpty())

        // Once an account is set, checkSignIn reports that one account alone, matched by its
        // email.
        GoogleSignIn.setTestAccount(app, GoogleSignInAccount("g-1", "ann@example.com", "Ann"))
        observer.checkSignIn()
        assertEquals("ann@example.com", signedIn.single().email)
    }
}
