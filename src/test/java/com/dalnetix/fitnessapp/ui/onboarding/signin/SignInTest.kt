package com.dalnetix.fitnessapp.ui.onboarding.signin

import app.settings.UserSettings
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment
import com.dalnetix.fitnessapp.waitUntil
import com.dalnetix.fitnessapp.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val backend = BackendServerRule()

    private fun putUser(json: String) {
        val c = URL("http://127.0.0.1:18080/api/users").openConnection() as HttpURLConnection
        c.requestMethod = "PUT"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        check(c.responseCode == 200)
    }

    @Test
    fun signsInWithEmailAndPassword() {
        putUser("""{"key":"k-1","appId":2,"email":"ann@example.com","password":"secret"}""")
        val activity = start(onboarded = false, bought = false)
        activity.await(StartFragment::class.java).binding.btnLogIn.performClick()
        val signIn = activity.await(SignInFragment::class.java)
        signIn.binding.edittext_email.setText("ann@example.com")
        signIn.binding.edittext_password.setText("wrong")
        signIn.binding.btnEnter.performClick()
        waitUntil { signIn.binding.title.text == activity.getString(R.string.sign_in_wrong_password) }

        signIn.binding.edittext_password.setText("secret")
        signIn.binding.btnEnter.performClick()
        val settings = UserSettings(RuntimeEnvironment.getApplication())
        waitUntil { settings.userKey == "k-1" }
        assertEquals("ann@example.com", settings.email)
        waitUntil { activity.shown(SignInFragment::class.java) == null }
    }
}
