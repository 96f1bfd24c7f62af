/*
 * Drives the Account tab under Robolectric. openAccount starts a buyer who finished onboarding and
 * switches the bottom navigation to the account item. signedIn registers a user with the test
 * server over HTTP and stores its key in UserSettings. View.tap(id) taps a child view only when it
 * is seen. The first test walks the version text, a legal document, log-out, a cancelled sign-in
 * and a real sign-in. The second rebuilds the activity through started.recreate() while a sheet is
 * open, then checks that the sheet is gone and its action was not carried out.
 */
package com.dalnetix.fitnessapp.account

import android.view.View
import android.widget.TextView
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.started
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment
import com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog.DisconnectBottomSheetFragment
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.dialogs.LogOutDialog
import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment
import com.dalnetix.fitnessapp.ui.payments.DocumentFragment
import com.dalnetix.fitnessapp.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Account tab from the start (a buyer who finished onboarding). */
fun openAccount(): Pair<MainActivity, AccountFragment> {
    val activity = start(onboarded = true, bought = true)
    val content = activity.await(ContentFragment::class.java)
    // Setting selectedItemId switches tabs as a tap on the bottom bar would, and await then waits
    // until AccountFragment is resumed.
    content.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
    return activity to activity.await(AccountFragment::class.java)
}

/** A user the server knows, as the app's sign-in leaves one. */
fun signedIn(key: String, login: String = "") {
    val put = java.net.URL("http://127.0.0.1:18080/api/users").openConnection() as java.net.HttpURLConnection
    put.requestMethod = "PUT"
    put.doOutput = true
    // The body is JSON built by concatenation, and login is spliced in right after the key with
    // its own leading comma. The default "" gives {"key":"user-1"}, while a login string adds more
    // fields to the same object.
    put.outputStream.use { it.write("{\"key\":\"$key\"$login}".toByteArray()) }
    // Fails the test at once when the server does not answer 200, before the key is stored
    // locally.
    check(put.responseCode == 200)
    UserSettings(RuntimeEnvironment.getApplication()).userKey = key
}

/** Taps the view [id] below this one, as a person would: only when it is seen. */
fun View.tap(id: Int) = findViewById<View>(id).tap()

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val backend = stubserver.BackendServerRule()

    @Test
    fun accountShowsVersionOpensALegalDocumentLogsOutAndIn() {
        signedIn("user-1", ",\"email\":\"ann@example.com\",\"password\":\"pw\"")
        val settings = UserSettings(RuntimeEnvironment.getApplication())
        val (activity, account) = openAccount()
        val view = account.requireView()
        // The shown text must equal the account_version_app string resource formatted with the
        // expected version name.
        assertEquals(account.getString(R.string.account_version_app, "1.2.13"), view.findViewById<TextView>(R.id.text_version).text.toString())

        snap(view, "account")
        account.binding.clPrivacyPolicy.clAccountField.tap()
        assertEquals(DocumentFragment.PRIVACY_POLICY_SETTINGS, activity.await(DocumentFragment::class.java).tag)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { account.isVisible }

        assertEquals(View.VISIBLE, account.binding.btnLogOut.visibility)
        account.binding.btnLogOut.tap()
        activity.await(LogOutDialog::class.java).requireView().findViewById<View>(R.id.button_yes).tap()
        waitUntil { account.binding.btnLogIn.visibility == View.VISIBLE }
        // Log-out replaces the stored key with the fixed value asserted here rather than clearing
        // it. The button swap is checked next.
        assertEquals("U4i2p9w5d1", settings.userKey)
        assertEquals(View.GONE, account.binding.btnLogOut.visibility)

        // sign-in from the tab has a way back
        account.binding.btnLogIn.tap()
        activity.await(SignInFragment::class.java).binding.iv_back.tap()
        waitUntil { activity.shown(SignInFragment::class.java) == null }

        // signing in again (Log in takes one tap a second): back on the tab, Log out shows at once
        Thread.sleep(1_000)
        // This tap comes after the one-second pause. Without the pause it falls within a second of
        // the previous Log in tap, and SignInFragment may never appear.
        account.binding.btnLogIn.tap()
        val signIn = activity.await(SignInFragment::class.java)
        signIn.binding.edittext_email.setText("ann@example.com")
        signIn.binding.edittext_password.setText("pw")
        signIn.binding.btnEnter.tap()
        waitUntil { activity.shown(SignInFragment::class.java) == null }
        // Signing in with the credentials registered by signedIn brings back that user's key,
        // replacing the one log-out left.
        assertEquals("user-1", settings.userKey)
        assertTrue(account.binding.btnLogOut.seen())
    }

    /** A sheet whose callbacks a rebuilt screen (a rotation) can't give back closes, and the screen stays. */
    @Test
    fun theLogOutAndDisconnectSheetsCloseWhenTheScreenIsRebuilt() {
        signedIn("user-2")
        val settings = UserSettings(RuntimeEnvironment.getApplication())
        settings.isSpotifyConnected = true
        openAccount().second.binding.btnLogOut.tap()
        started.get().await(LogOutDialog::class.java)
        // Rebuilding while LogOutDialog is open is the rotation case. Tapping the streaming row
        // afterwards shows that the rebuilt account screen still responds.
        started.recreate()
        started.get().await(AccountFragment::class.java).binding.clStreaming.clAccountField.tap()
        assertEquals(null, started.get().shown(LogOutDialog::class.java))
        // The dialog must be gone and the key unchanged, so the rebuild neither kept the sheet nor
        // performed the log-out.
        assertEquals("user-2", settings.userKey)

        started.get().await(StreamingFragment::class.java).requireView().tap(R.id.button_connect)
        started.get().await(DisconnectBottomSheetFragment::class.java)
        // Same check for the disconnect sheet: after the rebuild the streaming screen remains, the
        // sheet is gone and the connected flag stays true.
        started.recreate()
        started.get().await(StreamingFragment::class.java)
        assertEquals(null, started.get().shown(DisconnectBottomSheetFragment::class.java))
        assertTrue(settings.isSpotifyConnected)
    }
}
