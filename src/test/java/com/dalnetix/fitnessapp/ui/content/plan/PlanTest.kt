/*
 * Robolectric tests that drive the plan screen through the shared start helper against a stub
 * backend, then read the PlanFragment's presenter, adapters, bindings and stored preferences.
 * Loading is asynchronous, so each step waits on adapter counts, presenter state or shown
 * fragments before it acts. The tests that alter stored plan data first switch to the workouts tab
 * and wait until the plan fragment is gone. They then save through the old presenter and return to
 * the plan tab, so a new fragment loads the saved rows. The day and card helpers wait for a bound
 * view holder before handing out its item view.
 */
package com.dalnetix.fitnessapp.ui.content.plan

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoadState
import app.model2.TrainingDay
import app.util.truncateToDay
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.shown
import com.dalnetix.fitnessapp.snap
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.ui.content.ContentFragment
import com.dalnetix.fitnessapp.ui.content.article.ArticleFragment
import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog
import com.dalnetix.fitnessapp.ui.content.dialogs.TooEarlyDialog
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment
import com.dalnetix.fitnessapp.waitUntil
import model.DayOfWeek
import model.TrainingLocation
import androidx.core.view.isVisible
import app.settings.UserSettings
import com.dalnetix.fitnessapp.ui.content.withOffer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import java.util.Calendar
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServerRule

/** The 29-day plan from the start, its days, cards, article and dialogs. */
@RunWith(RobolectricTestRunner::class)
class PlanTest {

    /**
     * Stub backend that serves the app's network calls for every test in the class.
     */
    @get:Rule
    val backend = BackendServerRule()

    @Test
    fun thePlanIsBuiltAndItsDaysCardsAndArticleOpen() {
        // Set before start so the plan is built with Monday, Wednesday and Friday as training
        // days; the workout-card assertion below relies on exactly these three.
        UserSettings(RuntimeEnvironment.getApplication()).trainingDays = setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
        val activity = start(onboarded = true, bought = true)
        val content = activity.await(ContentFragment::class.java)
        // The location dialog is awaited only after the plan state reaches LOADED.
        waitUntil { content.viewModel.planState.value == LoadState.LOADED }
        val dialog = activity.await(NewExercisesDialog::class.java)
        dialog.binding.root.findViewById<Button>(R.id.button_home).performClick()
        // Home is picked before save, and the AT_HOME check on the stored preference depends on
        // that order.
        dialog.binding.root.findViewById<Button>(R.id.button_save).performClick()
        val plan = activity.await(PlanFragment::class.java)
        assertEquals(TrainingLocation.AT_HOME, plan.preferences.trainingLocation)
        assertFalse(plan.binding.specialOfferLayout.root.isVisible)

        // The window has 29 days; cards must also be bound before the per-day checks read
        // presenter.workouts.
        waitUntil { plan.daysAdapter.itemCount == 29 && plan.cardsAdapter.itemCount > 0 }
        // A morning card every day; a home workout on the training days only.
        val days = plan.presenter.workouts
        assertTrue(days.all { it.morningCard != null })
        val weekdays = listOf(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY)
        // textDayOfWeek holds Calendar constants, so each day must have a workout card exactly
        // when it is a Monday, Wednesday or Friday: for a Tuesday both lists hold false.
        assertEquals(days.map { it.textDayOfWeek in weekdays }, days.map { it.workoutCard != null })
        assertTrue(days.mapNotNull { it.workoutCard }.all { it.workout.gymWorkout == false })
        assertEquals("Today", plan.binding.titlePlan.text.toString())
        assertTrue(plan.binding.titlePlan.seen() && plan.binding.buttonSettings.seen())
        snap(plan.requireView(), "plan")

        // A day ahead: its title, and its card is too early.
        day(plan, 16).tap()
        // Index 14 is today, the middle of the 0 to 28 window, so index 16 is two days ahead, the
        // date computed next.
        waitUntil { plan.selectedDayIndex == 16 }
        val inTwoDays = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        // The title starts with the day of month and a comma: for the 30th of a 31-day month, two
        // days ahead gives "1, ".
        assertTrue(plan.binding.titlePlan.text.startsWith("${inTwoDays[Calendar.DAY_OF_MONTH]}, "))
        card(plan, 0).tap()
        // On a future day the first card raises TooEarlyDialog; it must be closed before today is
        // selected, or the later taps would land under it.
        activity.await(TooEarlyDialog::class.java).requireDialog().findViewById<View>(R.id.button_ok).tap()
        waitUntil { activity.shown(TooEarlyDialog::class.java) == null }

        // Today: the day's article opens.
        day(plan, 14).tap()
        waitUntil { plan.selectedDayIndex == 14 }
        // The article opens from the root of the article layout; it must be closed again before
        // today's card is tapped.
        plan.binding.articleLayout.rootLayout.tap()
        val article = activity.await(ArticleFragment::class.java).requireView()
        assertTrue(article.findViewById<View>(R.id.title).seen())
        article.findViewById<View>(R.id.button_back).tap()
        waitUntil { activity.shown(ArticleFragment::class.java) == null }

        // Today's card opens its workout.
        card(plan, 0).tap()
        // On today the same first card opens WorkoutExercisesFragment instead of the too-early
        // dialog.
        activity.await(WorkoutExercisesFragment::class.java)
    }

    @Test
    fun aClosedOfferStaysClosed() = withOffer("PROMO") {
        // Set before start; unlike the first test, no location dialog is awaited here.
        UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
        val activity = start()
        val plan = activity.await(PlanFragment::class.java)
        assertTrue(plan.binding.specialOfferLayout.title.seen())
        plan.binding.specialOfferLayout.buttonClose.tap()
        assertFalse(plan.binding.specialOfferLayout.root.isVisible)
        // Closing hides the layout at once and stores the offer in lastOffer; only the stored
        // value's length, 32, is checked.
        assertEquals(32, plan.preferences.lastOffer.length)

        val tabs = activity.await(ContentFragment::class.java).binding.bottomNavigation
        tabs.findViewById<View>(R.id.nav_workouts).tap()
        // Waiting until the plan fragment is gone means the offer is checked again on a new
        // fragment, not on the view closed above.
        waitUntil { activity.shown(PlanFragment::class.java) == null }
        tabs.findViewById<View>(R.id.nav_plan).tap()
        assertFalse(activity.await(PlanFragment::class.java).binding.specialOfferLayout.root.isVisible)
    }

    @Test
    fun aPlanSavedThreeDaysAgoShiftsSoTodayIsItsMiddleDay() {
        UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
        val activity = start()
        val plan = activity.await(PlanFragment::class.java)
        // All 29 rows must be loaded before they are copied.
        waitUntil { plan.presenter.workouts.size == 29 }
        // The stored window as it was saved three days ago: the same rows, dated three days earlier.
        val stale = plan.presenter.workouts.map {
            // The row with listId 17 gets today's date, so row 14, the middle, is dated three days
            // ago; row 0 is 17 days back and row 28 eleven days ahead.
            val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it.listId - 17) }
            // The last argument is true exactly for rows dated before today, i.e. listId below 17.
            TrainingDay(it.listId, date[Calendar.DAY_OF_MONTH], date[Calendar.DAY_OF_WEEK], date[Calendar.MONTH], date.truncateToDay(), it.listId < 17)
        }
        val tabs = activity.await(ContentFragment::class.java).binding.bottomNavigation
        tabs.findViewById<View>(R.id.nav_workouts).tap()
        waitUntil { activity.shown(PlanFragment::class.java) == null }
        // Saved while no plan fragment is shown, so only the fragment opened next reads these
        // stale rows.
        runBlocking { plan.presenter.saveWorkouts(stale.toMutableList()) }

        tabs.findViewById<View>(R.id.nav_plan).tap()
        val shifted = activity.await(PlanFragment::class.java)
        // Waits until the new presenter has rebuilt the window with today at index 14.
        waitUntil { shifted.presenter.workouts.size == 29 && shifted.presenter.workouts[14].date == Calendar.getInstance().truncateToDay() }
        // The three oldest days are dropped, the rest move down three places, three new days follow.
        val days = shifted.presenter.workouts
        // listIds are renumbered 0 to 28. Old row 3, dated 14 days before today, becomes row 0, so
        // the first 26 dates equal the stale dates from index 3 on.
        assertEquals((0..28).toList(), days.map { it.listId })
        assertEquals(stale.drop(3).map { it.date }, days.take(26).map { it.date })
    }

    @Test
    fun aCardWhoseMuscleCategoryIsNoLoadedTypeShowsItsCardType() {
        UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
        val activity = start()
        val plan = activity.await(PlanFragment::class.java)
        // Today's morning card is edited next, so it must exist first.
        waitUntil { plan.presenter.workouts.size == 29 && plan.presenter.workouts[14].morningCard != null }
        val days = plan.presenter.workouts.toMutableList()
        // Gives today's morning card a single muscle-category id that the test expects no loaded
        // type to match.
        days[14].morningCard!!.workout = days[14].morningCard!!.workout.copy(muscleCategory = listOf(999))
        val tabs = activity.await(ContentFragment::class.java).binding.bottomNavigation
        tabs.findViewById<View>(R.id.nav_workouts).tap()
        waitUntil { activity.shown(PlanFragment::class.java) == null }
        // Saved while the plan is hidden, as in the shift test, so the reopened fragment binds the
        // edited card.
        runBlocking { plan.presenter.saveWorkouts(days) }

        tabs.findViewById<View>(R.id.nav_plan).tap()
        val card = card(activity.await(PlanFragment::class.java), 0).findViewById<TextView>(R.id.tv_training_muscle_type)
        // With no matching type, the first card's muscle-type label shows the morning-plan string.
        assertEquals(activity.getString(R.string.personal_plan_morning), card.text.toString())
    }

    @Test
    fun anOfferTitleWithoutAColourTakesTheDefaultOne() {
        val config = FirebaseRemoteConfig.getInstance()
        // The offer sets a title text but no colour, so the colour checked below is the default.
        config.setFetched(mapOf("SPECIAL_OFFER" to """{"isVisible":"true","title":{"text":"Abs week"}}"""))
        config.activate()
        try {
            UserSettings(RuntimeEnvironment.getApplication()).trainingLocationSelected = true
            val title = start().await(PlanFragment::class.java).binding.specialOfferLayout.title
            waitUntil { title.text == "Abs week" }
            assertEquals(Color.WHITE, title.currentTextColor)
        } finally {
            config.setFetched(emptyMap())
            config.activate()
        }
    }

    private fun day(plan: PlanFragment, position: Int): View {
        // rvDays is cast to RecyclerView to find the holder; the wait holds until the adapter has
        // bound that position.
        waitUntil { plan.binding.rvDays.let { (it as RecyclerView).findViewHolderForAdapterPosition(position) != null } }
        return (plan.binding.rvDays as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun card(plan: PlanFragment, position: Int): View {
        // Same wait as for days, on the card list, so the returned item view is never null.
        waitUntil { (plan.binding.rvCards as RecyclerView).findViewHolderForAdapterPosition(position) != null }
        return (plan.binding.rvCards as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }
}
