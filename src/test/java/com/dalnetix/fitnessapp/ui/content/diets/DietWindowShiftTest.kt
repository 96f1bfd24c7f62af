package com.dalnetix.fitnessapp.ui.content.diets

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.data.room.FitnessRoomDatabase
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServerRule
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DietWindowShiftTest {

    @get:Rule
    val backend = BackendServerRule()

    /** Statics outlive a test here: the window is built in this test's own database, not one an earlier test left. */
    @Before
    fun ownDatabase() {
        FitnessRoomDatabase.instance = null
    }

    @Test
    fun aWindowSavedTwoDaysAgoShiftsSoTodayIsAt30KeepingItsMealsAndFillingTheNewDays() {
        val (activity, plan) = openDiets()
        // The stored window as it was saved two days ago: the same rows, dated two days earlier.
        val stale = plan.presenter.days.mapIndexed { i, d ->
            val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, i - 32) }
            d.copy(dayOfMonth = date[Calendar.DAY_OF_MONTH], dayOfWeek = date[Calendar.DAY_OF_WEEK], monthRus = date[Calendar.MONTH], isPast = i < 32)
        }
        val content = activity.await(ContentFragment::class.java)
        content.binding.bottomNavigation.selectedItemId = R.id.nav_plan
        waitUntil { !plan.isAdded }
        runBlocking { plan.presenter.repositories.dietDaysRepository.updateDietDays(stale) }

        content.binding.bottomNavigation.selectedItemId = R.id.nav_diets
        val shifted = activity.await(DietsFragment::class.java)
        val today = Calendar.getInstance()
        // The shifted window with its new days filled, and today's cards shown from it.
        waitUntil { shifted.presenter.days.size == 61 && shifted.presenter.days[30].dayOfMonth == today[Calendar.DAY_OF_MONTH] && shifted.presenter.days[60].snack != null && shifted.presenter.selectedCards.isNotEmpty() }
        val days = shifted.presenter.days
        assertEquals((0..60).toList(), days.map { it.index })
        assertEquals(stale[32].breakfast, days[30].breakfast)
        assertEquals(stale[60].dinner, days[58].dinner)
        assertNotNull(days[59].lunch)
        assertEquals(days[30].breakfast, shifted.presenter.selectedCards[0])
    }
}
