/*
 * Tests three food-related screens. From the diet plan's settings, picking the first preference
 * stores exactly that preference in UserSettings. Back on the plan, today's four meals are rebuilt
 * from recipes that carry it. From the account page, the food-preferences step must show its first
 * three choices on screen. The web diet page must send the back key through its own history before
 * letting it go further. The plan tests rely on openDiets and the package's row(), which scrolls a
 * list to a position and waits for its view.
 */
package com.dalnetix.fitnessapp.ui.content.diets

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment
import com.dalnetix.fitnessapp.account.openAccount
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.FoodPreferencesFragment
import com.dalnetix.fitnessapp.ui.content.diets.webview.DietsWebviewContainer
import com.dalnetix.fitnessapp.ui.content.diets.webview.DietsWebviewFragment
import com.dalnetix.fitnessapp.waitUntil
import model.FoodPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubserver.BackendServerRule

@RunWith(RobolectricTestRunner::class)
class FoodPreferencesAndDietPageTest {

    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun foodPreferencesFromThePlanAreSavedAndTodaysMealsFollowThem() {
        UserSettings(RuntimeEnvironment.getApplication()).isNutritionStarted = true // no first-use dialog over the plan
        val (activity, plan) = openDiets()
        // Recipes hold preferences as ordinals, so the ordinal is what is compared with `in`.
        val glutenFree = FoodPreference.GLUTEN_FREE.ordinal
        // Not every card starts gluten-free, so the later check proves the meals changed.
        assertFalse(plan.presenter.selectedCards.all { glutenFree in it.recipe.preferences })
        plan.binding.buttonSettings.tap()
        val prefs = activity.await(DietTypeFragment::class.java)
        val rows = prefs.binding.buttonOffer as RecyclerView
        waitUntil { rows.childCount > 0 }
        // The adapter's count is checked because childCount only counts rows laid out on screen.
        assertEquals(6, prefs.adapter.itemCount)
        assertTrue(prefs.requireView().findViewById<View>(R.id.tv_title).seen())
        snap(rows, "food_preferences")

        // The first row is gluten-free: tapping it must leave exactly that one preference stored.
        rows.row(0).findViewById<View>(R.id.container).tap()
        waitUntil { UserSettings(RuntimeEnvironment.getApplication()).foodPrefs == setOf(FoodPreference.GLUTEN_FREE) }
        (prefs.binding.imageOffer as View).tap()
        waitUntil { activity.shown(DietTypeFragment::class.java) == null }

        // Back on the plan, today's meals are rebuilt from the recipes the new preferences allow.
        val back = activity.await(DietsFragment::class.java)
        // Today is index 30 of the plan's days. The lambda gives an empty list while the days are
        // shorter, and listOfNotNull drops missing meals, so the size check below also waits for
        // all four.
        val meals = { back.presenter.days.getOrNull(30)?.let { listOfNotNull(it.breakfast, it.lunch, it.dinner, it.snack) }.orEmpty() }
        // selectedCards must equal the meals in breakfast, lunch, dinner, snack order, so the
        // cards on screen are today's rebuilt ones.
        waitUntil { meals().size == 4 && meals().all { glutenFree in it.recipe.preferences } && back.presenter.selectedCards == meals() }
        // This is the diets package's row(), which scrolls to the row before reading it.
        assertEquals(meals()[0].recipe.name(), back.binding.recyclerView.row(0).findViewById<TextView>(R.id.recipe_text).text.toString())
    }

    @Test
    fun theAccountsFoodPreferencesOpenOnTheirChoicesWithNoBlankRowAbove() {
        val (activity, account) = openAccount()
        account.binding.clDietTypeSettings.clAccountField.tap()
        val step = activity.await(FoodPreferencesFragment::class.java).requireView()
        // The first three choices must be on screen, which fails if a blank row pushes them down.
        listOf(R.id.element1, R.id.element2, R.id.element3).forEach { assertTrue(step.findViewById<View>(it).seen()) }
    }

    @Test
    fun theDietPageGoesBackThroughItsHistory() {
        val activity = start()
        // The container is placed straight into the main container, with no navigation needed to
        // reach it.
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_container, DietsWebviewContainer()).commit()
        val page = activity.await(DietsWebviewFragment::class.java)
        val web = page.requireView().findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(web)
        // The first load is the nutrition page, and JavaScript must be on for it.
        assertEquals("https://en.diet-portal.example/nutrition", shadow.lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        // The page's own navigation (a link followed) as the web view records it.
        shadow.pushEntryToHistory("https://en.diet-portal.example/nutrition")
        shadow.pushEntryToHistory("https://en.diet-portal.example/nutrition/recipes")
        // The back key as the view hands it to its key listener (the stand-in WebView has no engine to route it).
        val keys = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField<Any>(web, "mListenerInfo"), "mOnKeyListener")
        // Only ACTION_UP with KEYCODE_BACK is sent, as the view would hand it to its listener.
        val back = { keys.onKey(web, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) }
        // With two history entries, back is consumed: goBack runs once and the page returns to the
        // first entry.
        assertTrue(back())
        assertEquals(1, shadow.goBackInvocations)
        assertEquals("https://en.diet-portal.example/nutrition", web.url)
        // At the first entry, the listener returns false, so the key is left to the activity.
        assertFalse(back())
    }
}
