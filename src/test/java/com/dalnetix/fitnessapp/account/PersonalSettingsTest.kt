/*
 * Edits personal settings through the settings container and checks that the values land in
 * UserSettings, on screen and on the test server. editSetting is the shared step. It taps a row on
 * the given screen, waits for the container's single child step, and lets the caller change that
 * step. It then saves a picture, taps whichever Save is visible and goes back. The test chains
 * four such edits, then clears the image cache and returns to the Account tab.
 */
package com.dalnetix.fitnessapp.account

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.account.personal_settings.PersonalSettingsFragment
import com.dalnetix.fitnessapp.ui.content.account.settings_container.SettingsContainerFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.BodyTypeFragment
import com.dalnetix.fitnessapp.waitUntil
import model.Body
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Taps the settings row [row] of [screen], lets [edit] change the step, saves and goes back. */
fun MainActivity.editSetting(screen: Class<out Fragment>, row: Int, edit: (View) -> Unit) {
    await(screen).requireView().findViewById<View>(row).tap()
    val container = await(SettingsContainerFragment::class.java)
    // The step is a child fragment of the container. Editing before one is resumed would find no
    // view, and single() below fails if there is more than one child.
    waitUntil { container.childFragmentManager.fragments.any { it.isResumed } }
    edit(container.childFragmentManager.fragments.single().requireView())
    // The picture is named after the row's resource entry name, so each edited row leaves its own
    // file under target/screens.
    snap(container.requireView(), "settings-" + resources.getResourceEntryName(row))
    // Picker steps hide the container's Save and show their own.
    val save = container.requireView().findViewById<View>(R.id.button_offer)
    (if (save.isShown) save else container.requireView().findViewById(R.id.image_weight)).tap()
    // Back from the container must remove it entirely before the next editSetting call awaits the
    // screen again.
    container.requireView().findViewById<View>(R.id.ivBack).tap()
    waitUntil { shown(SettingsContainerFragment::class.java) == null }
}

@RunWith(RobolectricTestRunner::class)
class PersonalSettingsTest {
    @get:Rule val backend = stubserver.BackendServerRule()

    @Test
    fun nameAgeWeightAndBodyTypeAreSavedThroughTheSettingsContainerAndSynced() {
        signedIn("user-2")
        val (activity, account) = openAccount()
        account.binding.clPersonalSettings.clAccountField.tap()

        // The name is typed with a trailing digit and mark, but the assertion below expects only
        // the letters. The saved name therefore keeps just those.
        activity.editSetting(PersonalSettingsFragment::class.java, R.id.clName) { it.findViewById<TextView>(R.id.et_input).text = "Ann7!" }
        activity.editSetting(PersonalSettingsFragment::class.java, R.id.clAge) { it.findViewById<TextView>(R.id.et_input).text = "41" }
        activity.editSetting(PersonalSettingsFragment::class.java, R.id.clWeight) { step ->
            val left = step.findViewById<NumberPicker>(R.id.picker_left)
            left.value = 201
            // Setting value alone does not call the listener. The change is therefore delivered
            // through the shadow's listener by hand, from 200 to 201, so the step sees it.
            shadowOf(left).onValueChangeListener.onValueChange(left, 200, 201)
        }
        // Picks the second body-type view, which the assertions below expect to save as
        // Body.MESOMORPH.
        activity.editSetting(PersonalSettingsFragment::class.java, R.id.clBodyType) {
            (activity.shown(BodyTypeFragment::class.java)!!).viewsList[1].performClick()
        }

        val settings = UserSettings(RuntimeEnvironment.getApplication())
        assertEquals("Ann", settings.name)
        assertEquals(41, settings.age)
        assertEquals(Body.MESOMORPH, settings.bodyType)
        assertEquals(201, settings.weight.toInt())
        val personal = activity.await(PersonalSettingsFragment::class.java).requireView()
        assertEquals("Ann", personal.findViewById<View>(R.id.clName).findViewById<TextView>(R.id.value).text.toString())

        // Puts a file under cacheDir/img so that the clear-cache button has something to delete.
        // The test then checks that the file is gone and the toast text.
        val cached = java.io.File(activity.cacheDir, "img").apply { mkdirs(); resolve("a.jpg").writeText("x") }
        personal.findViewById<View>(R.id.clearCashButton).tap()
        assertFalse(cached.exists())
        assertEquals(activity.getString(R.string.personal_settings_clear_cash_done), ShadowToast.getTextOfLatestToast())
        // Sync to the server runs in the background. The loop waits until the server's stored user
        // data holds the new name under UserParamsStorage.
        waitUntil { backend.server.user("user-2")?.getAsJsonObject("userData")?.getAsJsonObject("UserParamsStorage")?.get("name")?.asString == "Ann" }
        personal.findViewById<View>(R.id.backPersonalSettingsButton).tap()
        assertTrue(activity.await(AccountFragment::class.java).binding.clPersonalSettings.clAccountField.seen())
    }
}
