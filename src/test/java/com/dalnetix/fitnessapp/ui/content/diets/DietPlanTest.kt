package com.dalnetix.fitnessapp.ui.content.diets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.progress.CaloriesHistoryStorage
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.dialogs.DietMealCheckDialog
import com.dalnetix.fitnessapp.ui.content.dialogs.TooEarlyDialog
import com.dalnetix.fitnessapp.ui.content.diets.diet_recipe.DietsRecipeFragment
import com.dalnetix.fitnessapp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Opens the diet tab from the content host; the meals come from the stand-in server's recipes. */
fun openDiets(): Pair<MainActivity, DietsFragment> {
    val activity = start(nutrition = true)
    activity.await(ContentFragment::class.java).binding.bottomNavigation.selectedItemId = R.id.nav_diets
    val diets = activity.await(DietsFragment::class.java)
    waitUntil { diets.binding.recyclerView.childCount == 4 }
    return activity to diets
}

fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class DietPlanTest {

    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun todaysMealsFirstUseCheckEatenMealRecipeAndTooEarlyForALaterDay() {
        val app = RuntimeEnvironment.getApplication()
        // A signed-in user the stand-in server knows, so the plan's progress is synced.
        (URL("http://127.0.0.1:18080/api/users").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { it.write("{\"key\":\"diet-user\"}".toByteArray()) }
            assertEquals(200, responseCode)
        }
        UserSettings(app).userKey = "diet-user"
        val (activity, diets) = openDiets()
        val cards = diets.binding.recyclerView
        val today = diets.presenter.days[30]
        assertEquals(listOf(1, 2, 3, 4), diets.presenter.selectedCards.map { it.recipe.dishType })
        assertEquals(today.breakfast!!.recipe.name(), cards.row(0).findViewById<TextView>(R.id.recipe_text).text.toString())
        // The title, the settings and shopping-list icons, and today's cell of the day strip with its weekday, selected.
        listOf(diets.binding.titleFood, diets.binding.buttonSettings, diets.binding.buttonShopList).forEach { assertTrue(it.seen()) }
        val todayCell = diets.binding.rvDays.row(30)
        assertTrue(todayCell.seen() && todayCell.isSelected)
        assertEquals(SimpleDateFormat("EE", Locale.ENGLISH).format(Date()).take(2), todayCell.findViewById<TextView>(R.id.textDayOfWeek).text.toString())

        // First use: the coach overlay and the meal-check dialog; its button starts the diet.
        val check = diets.childFragmentManager.findFragmentByTag("DietMealCheckDialog") as DietMealCheckDialog
        assertTrue(check.dialog!!.findViewById<View>(R.id.title_meal_check).seen())
        check.dialog!!.findViewById<View>(R.id.button_ok).tap()
        waitUntil { !diets.binding.overlay.isShown }
        snap(cards, "diet_plan")
        assertTrue(diets.preferences.isNutritionStarted)

        // Today's breakfast eaten: the card is saved, today's calories written and synced.
        val box = cards.row(0).findViewById<View>(R.id.check_box)
        box.isPressed = true
        box.tap()
        val kcal = today.breakfast!!.recipe.kkal
        waitUntil { runBlocking { CaloriesHistoryStorage(app).read() }.any { it.calories == kcal } }
        waitUntil { backend.server.user("diet-user")?.toString()?.contains("\"calories\":$kcal") == true }
        // The plan's today as it holds it now: each stored window that arrives replaces the days with copies.
        waitUntil { diets.presenter.days[30].breakfast!!.isEaten }

        // The recipe opens with its details; back returns to the plan.
        cards.row(1).findViewById<View>(R.id.item).tap()
        val recipe = activity.await(DietsRecipeFragment::class.java)
        val page = recipe.requireView()
        assertEquals(today.lunch!!.recipe.name(), page.findViewById<TextView>(R.id.tv_title).text.toString())
        // Its ingredients and steps, each a row on screen.
        val ingredients = page.findViewById<RecyclerView>(R.id.ingredients_list)
        val steps = page.findViewById<RecyclerView>(R.id.method_list)
        waitUntil { steps.childCount == today.lunch!!.recipe.cookingSteps().size }
        val texts = { list: RecyclerView -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_value) } }
        assertEquals(today.lunch!!.recipe.ingredients(), texts(ingredients).map { it.text.toString() })
        assertTrue((texts(ingredients) + texts(steps)).all { it.seen() })
        snap(page, "diet_recipe")
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.shown(DietsRecipeFragment::class.java) == null }
        val plan = activity.await(DietsFragment::class.java)
        waitUntil { plan.binding.recyclerView.isShown && plan.binding.recyclerView.childCount == 4 }

        // Tomorrow: another title and neighbouring meals differ; its recipes are too early.
        val title = plan.binding.currentDay.text.toString()
        plan.binding.rvDays.row(31).tap()
        waitUntil { plan.binding.currentDay.text.toString() != title }
        assertTrue(plan.binding.rvDays.row(31).isSelected && !plan.binding.rvDays.row(30).isSelected)
        assertNotEquals(today.breakfast!!.recipe, plan.presenter.days[31].breakfast!!.recipe)
        assertEquals(plan.presenter.days[31].breakfast, plan.presenter.selectedCards[0])
        plan.binding.recyclerView.row(0).findViewById<View>(R.id.item).tap()
        waitUntil { plan.childFragmentManager.findFragmentByTag("TooEarlyDialog") is TooEarlyDialog }
        assertFalse(activity.supportFragmentManager.fragments.any { it is DietsRecipeFragment })
    }

    @Test
    fun backFromAnEarlierDaysRecipeThePlanShowsTodaysMealsUncovered() {
        UserSettings(RuntimeEnvironment.getApplication()).isNutritionStarted = true // no first-use dialog over the plan
        val (activity, plan) = openDiets()
        plan.binding.rvDays.row(29).tap()
        waitUntil { plan.selectedDay == 29 }
        plan.binding.recyclerView.row(0).findViewById<View>(R.id.item).tap()
        activity.await(DietsRecipeFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.shown(DietsRecipeFragment::class.java) == null && plan.binding.recyclerView.childCount == 4 }
        // The plan comes back on today (its cell and title), and the cards are today's, not covered by placeholders.
        assertTrue(plan.binding.rvDays.row(30).isSelected)
        val card = plan.binding.recyclerView.row(0)
        assertEquals(plan.presenter.days[30].breakfast!!.recipe.name(), card.findViewById<TextView>(R.id.recipe_text).text.toString())
        assertTrue(card.findViewById<View>(R.id.item).seen())
    }
}
