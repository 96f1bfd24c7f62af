package com.dalnetix.fitnessapp.ui.content.diets

import android.widget.CheckBox
import android.widget.TextView
import app.diet.repository.ItemRepository
import app.diet.view.ProductInfoParser
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment
import com.dalnetix.fitnessapp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    @get:Rule
    val backend = BackendServerRule()

    private fun MainActivity.openShoppingList(plan: DietsFragment): DietCynoVoFragment {
        plan.binding.buttonShopList.tap()
        val list = await(DietCynoVoFragment::class.java)
        waitUntil { list.binding.list.childCount > 0 }
        return list
    }

    private fun DietCynoVoFragment.titles() = cynoVoAdapter.currentList.map { it.title }

    @Test
    fun theWeeksIngredientsMergedByNameWeeksSwitchAndACheckIsKeptButNotInAPastWeek() {
        UserSettings(RuntimeEnvironment.getApplication()).isNutritionStarted = true // no first-use dialog over the plan
        val (activity, plan) = openDiets()
        val today = plan.presenter.days[30]
        var list = activity.openShoppingList(plan)
        val titles = list.titles()
        assertEquals(titles.distinct(), titles)
        assertTrue(ProductInfoParser.parse(today.breakfast!!.recipe.ingredients()[0]).title in titles)
        // Bananas of two recipes, one each in the yogurt bowl (150 g yogurt) and the pancakes (30 g oat flour), add up on one line.
        val amounts = list.cynoVoAdapter.currentList.associate { it.title to it.pieces }
        assertTrue(amounts.getValue("Greek yogurt") > 0 && amounts.getValue("Oat flour") > 0)
        assertEquals(amounts.getValue("Greek yogurt") / 150 + amounts.getValue("Oat flour") / 30, amounts.getValue("Banana"), 0.0)
        val yogurt = list.binding.list.row(titles.indexOf("Greek yogurt")).findViewById<TextView>(R.id.tv_food_pieces)
        assertEquals("%.0f g".format(amounts.getValue("Greek yogurt")), yogurt.text.toString())
        assertTrue(yogurt.seen())
        snap(yogurt, "shopping_list")

        // A checked item goes to Room and is checked again when the list is reopened.
        val first = titles[0]
        list.binding.list.row(0).findViewById<CheckBox>(R.id.checkbox).tap()
        val items = list.presenter.dietSettings.repository as ItemRepository
        waitUntil { runBlocking { items.loadAll() }.any { it.title == first && it.checked } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.shown(DietCynoVoFragment::class.java) == null }
        Thread.sleep(1_000) // the plan's buttons take one tap a second
        list = activity.openShoppingList(activity.await(DietsFragment::class.java))
        waitUntil { list.binding.list.row(0).findViewById<CheckBox>(R.id.checkbox).isChecked }
        assertEquals(first, list.binding.list.row(0).findViewById<TextView>(R.id.tv_food_title).text.toString())

        // A week earlier: another week shown, and its items can't be checked.
        val week = list.binding.tvWeek.text.toString()
        list.binding.rvDays.row(23).tap()
        // The week's title changes at once, its list once the adapter has taken the new items.
        waitUntil { list.binding.tvWeek.text.toString() != week && list.titles() != titles }
        val box = list.binding.list.row(0).findViewById<CheckBox>(R.id.checkbox)
        val was = box.isChecked
        box.tap()
        assertEquals(was, box.isChecked)
        assertEquals(was, list.cynoVoAdapter.currentList[0].checked)
    }

    @Test
    fun theWindowsLastWeekOpensWhenTheWindowEndsOnASaturday() {
        UserSettings(RuntimeEnvironment.getApplication()).isNutritionStarted = true // no first-use dialog over the plan
        val (activity, plan) = openDiets()
        // The window as a Thursday makes it: today (30) a Thursday, so its last day (60) is a Saturday.
        val thursday = Calendar.getInstance().apply { while (get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) add(Calendar.DAY_OF_MONTH, -1) }
        val window = plan.presenter.days.mapIndexed { i, d ->
            val date = (thursday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, i - 30) }
            d.copy(dayOfMonth = date[Calendar.DAY_OF_MONTH], dayOfWeek = date[Calendar.DAY_OF_WEEK], monthRus = date[Calendar.MONTH])
        }
        val list = activity.openShoppingList(plan)
        runBlocking { plan.presenter.repositories.dietDaysRepository.updateDietDays(window) }
        waitUntil { list.presenter.weekDays[60].weekDay == Calendar.SATURDAY }
        // The last week's Monday: its week runs to the window's last day.
        list.binding.rvDays.row(55).tap()
        assertTrue(list.binding.tvWeek.text.startsWith("${window[55].dayOfMonth} - ${window[60].dayOfMonth} "))
    }
}
